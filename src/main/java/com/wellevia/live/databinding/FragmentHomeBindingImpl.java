/*
 * Resolves the Discover tab layout: mapBindings fills four slots from the root's view tree using
 * the static id table. The private constructor casts them in the base's order, so svga_vip's slot
 * 2 goes first, tabLayout's slot 1 second and view_pager's slot 3 last. Construction then tags the
 * root with this binding and marks it dirty; executeBindings only clears the flag.
 */
package com.wellevia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.wellevia.live.R;
import com.wellevia.live.widget.flyco.FlycoTabLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings is true
     * until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.svga_vip, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SVGAImageView) bindings[2], (FlycoTabLayout) bindings[1],
                (ViewPager) bindings[3]);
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
