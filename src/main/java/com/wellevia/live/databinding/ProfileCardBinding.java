/*
 * Binds the profile card layout by mapping a RelativeLayout root and nine id-tagged views into a
 * ten-slot array. The private constructor casts those slots into the parent's typed fields, such
 * as the CircleImageView head and the IMSVGAImageView. The rebind cycle shares one dirty flag:
 * construction sets it, a scheduled pass clears it, and hasPendingBindings reports whether it is
 * set. Every access to the flag is made inside synchronized (this).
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

import com.cloud.im.ui.widget.IMSVGAImageView;
import com.wellevia.live.R;
import com.wellevia.live.widget.CircleImageView;

public class ProfileCardBinding extends AbstractProfileCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 9 hold the ids and slot 0 the root, so 10 is passed to mapBindings. The slot
        // numbers must stay unique or two fields would receive the same view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.svga, 3);
        sViewsWithIds.put(R.id.nick_age, 4);
        sViewsWithIds.put(R.id.country_icon, 5);
        sViewsWithIds.put(R.id.country, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
    }

    public ProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
              mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. Slot 6 (country) is passed before slot 5
        // (country_icon) because the parent takes countryText first, and svga in slot 3 is the
        // second-to-last argument.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1], (TextView) bindings[6],
                (ImageView) bindings[5], (CircleImageView) bindings[2],
                (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[7],
                (IMSVGAImageView) bindings[3], (TextView) bindings[9]);
        // A RelativeLayout is expected at the root. If the layout's root type changes, this cast
        // fails at construction.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass only after rootLayout and the parent fields
        // are assigned.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again. No
            // view values are set in this pass.
            mDirtyFlags = 0;
        }
    }
}
