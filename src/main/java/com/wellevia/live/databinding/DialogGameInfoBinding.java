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
    public final View vBack;
    public final ImageView ivClose;
    public final RecyclerView rvInfo;
    public final View panel;

    protected DialogGameInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View vBack, ImageView ivClose, RecyclerView rvInfo, View panel) {
        super(bindingComponent, root, localFieldCount);
        this.vBack = vBack;
        this.ivClose = ivClose;
        this.rvInfo = rvInfo;
        this.panel = panel;
    }
}
