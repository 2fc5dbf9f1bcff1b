/*
 * Declares the add-time dialog's four views as final fields of an abstract ViewDataBinding; its
 * concrete subclass resolves them and passes them to the protected constructor, which stores each
 * one unchanged.
 */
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
    public final RecyclerView rvPrice;
    public final TextView tvCoin;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Three TextView parameters share a type, so only their order (tvCoin, tvContent, tvTitle)
     * tells them apart.
     */
    protected DialogRoomTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView rvPrice, TextView tvCoin, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rvPrice = rvPrice;
        this.tvCoin = tvCoin;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
