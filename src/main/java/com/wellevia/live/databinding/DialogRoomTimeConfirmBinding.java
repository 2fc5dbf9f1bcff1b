/*
 * Abstract binding holding the confirm dialog's four TextViews; the subclass passes them to the
 * protected constructor, which stores each in its final field.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Confirm dialog: the coin balance, the chosen price and cancel and confirm buttons.
 */
public abstract class DialogRoomTimeConfirmBinding extends ViewDataBinding {
    public final TextView tvCoin;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvPrice;

    /**
     * All four parameters are TextViews, so only their order (coin, cancel, confirm, price) keeps
     * each field on the right view.
     */
    protected DialogRoomTimeConfirmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvCoin, TextView tvCancel, TextView tvConfirm, TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.tvCoin = tvCoin;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPrice = tvPrice;
    }
}
