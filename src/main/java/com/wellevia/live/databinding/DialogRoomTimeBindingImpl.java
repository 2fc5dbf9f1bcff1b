/*
 * mapBindings fills five slots from the root's view tree, with slot 0 the root and slots 1 to 4 as
 * the static table assigns. The private constructor casts slot 0 to LinearLayout and passes
 * rvPrice, tvCoin, tvContent and tvTitle, whose table order matches the base's parameter order.
 */
package com.wellevia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.wellevia.live.R;

/**
 * Binding of layout dialog_room_time: the root (slot 0) and 4 id views.
 */
public class DialogRoomTimeBindingImpl extends DialogRoomTimeBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_price, 1);
        sViewsWithIds.put(R.id.tv_coin, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public DialogRoomTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogRoomTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks all bindings dirty and schedules executeBindings, which here only clears the flag.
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
