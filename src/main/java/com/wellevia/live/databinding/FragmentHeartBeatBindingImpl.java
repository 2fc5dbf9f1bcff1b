/*
 * Builds the heart-beat binding by having mapBindings fill a 14-slot array from the root's view
 * tree, with slot 0 for the root and slots 1 to 13 set by the static id table. The whole array
 * goes to the base, which casts each slot itself. Construction then clears the root's tag, stores
 * this binding as the root tag and marks everything dirty. executeBindings only clears the dirty
 * flags.
 */
package com.wellevia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellevia.live.R;

public class FragmentHeartBeatBindingImpl extends FragmentHeartBeatBinding {

    /**
     * Its indices must match the slot numbers the base reads; adding a view also means raising the
     * size of 14 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.svga_live, 3);
        sViewsWithIds.put(R.id.tv_heart_girls, 4);
        sViewsWithIds.put(R.id.tiger_view, 5);
        sViewsWithIds.put(R.id.card_first, 6);
        sViewsWithIds.put(R.id.card_second, 7);
        sViewsWithIds.put(R.id.card_third, 8);
        sViewsWithIds.put(R.id.iv_call_first, 9);
        sViewsWithIds.put(R.id.iv_call_second, 10);
        sViewsWithIds.put(R.id.iv_call_third, 11);
        sViewsWithIds.put(R.id.flip_hint, 12);
        sViewsWithIds.put(R.id.tv_start, 13);
    }

    public FragmentHeartBeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentHeartBeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, bindings);
        ((View) bindings[0]).setTag(null);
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
