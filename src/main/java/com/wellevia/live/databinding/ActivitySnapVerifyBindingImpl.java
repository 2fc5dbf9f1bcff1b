/*
 * Resolves the verification layout's views once at construction and feeds them to the abstract
 * base. The static table maps each view id to a slot in the array that mapBindings fills. The
 * private constructor casts each slot to its view type and passes it in the base's parameter
 * order. Construction marks everything dirty and requests a rebind. executeBindings only clears
 * the flags, because no view values are computed here.
 */
package com.wellevia.live.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevia.live.R;
import com.wellevia.live.widget.VerifyVideoView;

/** Binding for the face verification layout, a FrameLayout root and seven id views. */
public class ActivitySnapVerifyBindingImpl extends ActivitySnapVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.tip_view, 3);
        sViewsWithIds.put(R.id.countdown_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.shutter_btn, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
    }

    public ActivitySnapVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: slot 0 holds the root and slots 1 to 7 come from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySnapVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into parameter order; for example, countdown_view's slot 4 becomes
        // the second view argument and loading_view's slot 7 the third.
        super(bindingComponent, root, 0, (GLSurfaceView) bindings[1], (TextView) bindings[4],
                (ProgressBar) bindings[7], (ProgressBar) bindings[5], (ImageView) bindings[6],
                (TextView) bindings[3], (VerifyVideoView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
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
