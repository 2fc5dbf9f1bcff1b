/*
 * Builds the binding for dialog_game_info. mapBindings walks the root's views and fills a
 * five-slot array, placing each view whose id is in the static table at its mapped index. The
 * private constructor then casts slots 1 to 4 to the base's vBack, ivClose, rvInfo and panel. Slot
 * 0 is cast to ConstraintLayout, so a root of another type makes construction throw
 * ClassCastException.
 */
package com.wellevia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.wellevia.live.R;

/**
 * Binding of layout dialog_game_info: the root (slot 0) and 4 id views.
 */
public class DialogGameInfoBindingImpl extends DialogGameInfoBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll sets this to 1 and executeBindings sets it to 0; hasPendingBindings reports
     * any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_back, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_info, 3);
        sViewsWithIds.put(R.id.panel, 4);
    }

    public DialogGameInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
