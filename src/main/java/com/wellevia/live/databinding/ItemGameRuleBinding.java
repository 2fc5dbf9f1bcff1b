/*
 * Abstract binding for one rule section that holds an icon, a LinearLayout for its lines and a
 * title. inflate passes R.layout.item_game_rule to DataBindingUtil, which returns the concrete
 * binding for that layout, and the protected constructor stores the three views.
 */
package com.wellevia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevia.live.R;

/**
 * One rule section: an optional icon, its title and the box its lines go into.
 */
public abstract class ItemGameRuleBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    /**
     * A plain LinearLayout, so child views added to it are laid out in its orientation.
     */
    public final LinearLayout llLines;
    public final TextView tvTitle;

    protected ItemGameRuleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivIcon, LinearLayout llLines, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llLines = llLines;
        this.tvTitle = tvTitle;
    }

    public static ItemGameRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_game_rule, root, attachToRoot);
    }
}
