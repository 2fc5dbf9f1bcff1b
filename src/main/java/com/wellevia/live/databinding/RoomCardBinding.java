/*
 * Binds the room card layout by mapping a RelativeLayout root and sixteen id-tagged views into a
 * seventeen-slot array. The private constructor casts those slots into the parent's fields in the
 * parent's parameter order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags, always touched inside synchronized (this). The constructor's last step marks the
 * binding dirty and schedules the first pass, so hasPendingBindings is true until that pass has
 * run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.IMSVGAImageView;
import com.wellevia.live.R;
import com.wellevia.live.widget.CircleImageView;

public class RoomCardBinding extends AbstractRoomCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, so the sixteen ids occupy 1 to 16 and mapBindings gets 17. The slot
        // numbers here are what the casts in the private constructor index by.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.formNick, 2);
        sViewsWithIds.put(R.id.formTips, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.img_game_icon, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.img_heart, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.img_header_icon, 10);
        sViewsWithIds.put(R.id.img_svg, 11);
        sViewsWithIds.put(R.id.tv_people_num, 12);
        sViewsWithIds.put(R.id.img_location, 13);
        sViewsWithIds.put(R.id.fromHead, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.tv_ok, 16);
    }

    public RoomCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
              mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RoomCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled out of slot order. fromHead reads slot 14 as the fifth argument, icon
        // reads slot 5 (img_icon) after heartIcon from slot 8, and typeText reads slot 7 as the
        // last argument. Two CircleImageView slots (14 and 10) and several ImageView slots mean a
        // wrong index casts successfully but shows the wrong view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ConstraintLayout) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3],
                (CircleImageView) bindings[14], (ImageView) bindings[6],
                (CircleImageView) bindings[10], (ImageView) bindings[8],
                (ImageView) bindings[5], (ImageView) bindings[13],
                (IMSVGAImageView) bindings[11], (ImageView) bindings[15], (TextView) bindings[9],
                (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[7]);
        // A RelativeLayout is expected at the root; a different root type makes this cast fail at
        // construction.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must stay after every assignment so the scheduled first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the rebind-everything flag for a binding with no observable local fields; any
            // non-zero value makes hasPendingBindings return true.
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
        // The snapshot and reset share one lock, so an invalidateAll arriving during the pass
        // either lands before the snapshot or leaves the flag set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
