/*
 * Binding for the popup_room_call layout that holds only its root view. It clears the root's tag,
 * registers itself as that root's binding and schedules one rebind. The rebind only resets the
 * dirty flag.
 */
package com.wellevia.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the included popup_room_call layout, which binds no views of its own.
 */
public class PopupRoomCallBinding extends ViewDataBinding {

    /**
     * Starts as -1, so hasPendingBindings reports true until the first executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public PopupRoomCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root tag is cleared before setRootTag stores this binding on the root.
        root.setTag(null);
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
