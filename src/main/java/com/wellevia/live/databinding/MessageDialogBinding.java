/*
 * Binds the message dialog layout: mapBindings collects the root and seven id-tagged views into an
 * array, and the private constructor casts them into the parent's fields. A single dirty flag then
 * drives the bind cycle. invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings takes and clears it under the same lock.
 */
package com.wellevia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.CornerImageView;
import com.wellevia.live.R;

public class MessageDialogBinding extends AbstractMessageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers come from this table, not from field order. For example im_msg_image is
        // slot 3 and tips is slot 5, and the total of 8 includes root slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.im_msg_image, 3);
        sViewsWithIds.put(R.id.send_privacy, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.send_free, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    public MessageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
              mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // msgImage comes from slot 3, closeIcon from 7 and sendFreeText from 6, because the
        // parent's parameters run in a different order than the slots. Changing either side means
        // re-checking every cast.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1], (CornerImageView) bindings[3],
                (ImageView) bindings[7], (TextView) bindings[6],
                (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on the root view.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0, which after construction happens once
        // executeBindings has run.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
