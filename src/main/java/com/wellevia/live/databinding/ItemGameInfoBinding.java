/*
 * Abstract binding for one info row; inflate hands R.layout.item_game_info to DataBindingUtil,
 * which returns the concrete binding for that layout, and the protected constructor stores the
 * icon and text views.
 */
package com.wellevia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevia.live.R;

/**
 * One info row: an optional icon and its text.
 */
public abstract class ItemGameInfoBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvContent;

    protected ItemGameInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivIcon, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    /**
     * Pass attachToRoot false for RecyclerView rows, which the list attaches itself; root then
     * only supplies layout params.
     */
    public static ItemGameInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_game_info, root, attachToRoot);
    }
}
