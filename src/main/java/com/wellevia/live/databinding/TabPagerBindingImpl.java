package com.wellevia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.booking.rtlviewpager.RtlViewPager;
import com.wellevia.live.R;
import com.wellevia.live.widget.flyco.FlycoTabLayout;

/**
 * Concrete binding for the tab pager layout; it has no variables and only keeps a dirty flag for
 * pending bindings.
 */
public class TabPagerBindingImpl extends TabPagerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll reduces it to the single flag.
     */
    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root at 0 plus the seven ids mapped to 1 to 7 in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indices do not follow the parameter order; for example clearButton comes from slot 3 and
        // toolbar from slot 1, as set by the id table.
        super(bindingComponent, view, 0, ((ImageView) bindings[3]),
                ((ImageView) bindings[4]), ((FlycoTabLayout) bindings[2]),
                ((ConstraintLayout) bindings[1]), ((View) bindings[7]),
                ((View) bindings[5]), ((RtlViewPager) bindings[6]));
        // Slot 0 is the root, which is absent from the id table.
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one pending binding so the first frame runs executeBindings, which clears the
        // flag.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag value of this precompiled data binding class to identify
     * if there's still any scheduled bindings that have not yet been
     * applied to the UI widgets.
     *
     * @return {@code true} if there's at least one scheduled binding that
     * has not yet been applied as a UI operation; otherwise, {@code false}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so this only zeroes the dirty flag under the lock.
     */
    @Override
    protected void executeBindings() {
        // The layout has no variables, so only the dirty flags are cleared
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
    // Maps view ids to their index in the bindings array
    static {
        sIncludes =
                null;
        // Each index must be unique and below the 8 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.service, 4);
        sViewsWithIds.put(R.id.v_black, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.touchBlockView, 7);
    }
}
