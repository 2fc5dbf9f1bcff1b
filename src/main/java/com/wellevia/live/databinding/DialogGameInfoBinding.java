package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Game rules panel: backdrop and close control, the rows list and the panel that takes the background and ratio.
 */
public abstract class DialogGameInfoBinding extends ViewDataBinding {
    public final View c;
    public final ImageView d;
    public final RecyclerView e;
    public final View g;

    protected DialogGameInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View c, ImageView d, RecyclerView e, View g) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
    }
}
