/*
 * Holds the single RecyclerView of a layout. A subclass finds it and passes it to the protected
 * constructor, which stores it in a final field once ViewDataBinding is set up.
 */
package com.wellevia.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

@NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount, RecyclerView recyclerView
    ) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
