/*
 * Resolves dialog_room_time_confirm into its base. mapBindings fills five slots from the root's
 * view tree using the static id table. The private constructor then casts slot 0 to the
 * LinearLayout root and slots 1 to 4 to the four TextViews, in the base's parameter order.
 */
package com.wellevia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wellevia.live.R;

/**
 * Binding of layout dialog_room_time_confirm: the root (slot 0) and 4 id views.
 */
public class DialogRoomTimeConfirmBindingImpl extends DialogRoomTimeConfirmBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * hasPendingBindings is true for any nonzero value, so a rebind stays pending from the
     * constructor's invalidateAll until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_coin, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    public DialogRoomTimeConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogRoomTimeConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Writes no view values, so any text has to be set on the fields directly.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
