package com.wellevia.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Add-time dialog: the price grid, the coin balance, a title and a line of text.
 */
public abstract class DialogRoomTimeBinding extends ViewDataBinding {
    public final RecyclerView c;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    protected DialogRoomTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView c, TextView e, TextView f, TextView g) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
