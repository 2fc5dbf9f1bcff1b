package com.wellevia.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Confirm dialog: the coin balance, the chosen price and cancel and confirm buttons.
 */
public abstract class DialogRoomTimeConfirmBinding extends ViewDataBinding {
    public final TextView e;
    public final TextView g;
    public final TextView h;
    public final TextView j;

    protected DialogRoomTimeConfirmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView e, TextView g, TextView h, TextView j) {
        super(bindingComponent, root, localFieldCount);
        this.e = e;
        this.g = g;
        this.h = h;
        this.j = j;
    }
}
