/*
 * Binds the live room screen, whose layout holds two included layouts besides thirty-six views
 * found by id. Construction maps the tree into 39 slots and casts them into the parent's fields,
 * including the child bindings popupRoomCall and includeNativeMusic, then schedules a first bind.
 * Unlike the dialog bindings, the invalidate, pending and execute methods also reach into both
 * child bindings. So the screen counts as pending while either include is, and one pass settles
 * the whole tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.ui.widget.liveinput.IMLiveEmojiPanel;
import com.cloud.im.ui.widget.liveinput.IMLiveGiftPanel;
import com.cloud.im.ui.widget.liveinput.IMLiveInputView;
import com.cloud.im.ui.widget.livemsg.IMLiveMsgList;
import com.opensource.svgaplayer.SVGAImageView;
import com.wellevia.live.R;
import com.wellevia.live.widget.CircleImageView;

public class LiveRoomBinding extends AbstractLiveRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, the two includes take slots 1 and 2, and ids fill slots 3 to 38, for
        // 39 in total. setIncludes(0, ...) places both includes directly under slot 0, and its
        // name, slot and layout arrays must stay aligned by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[] {"popup_room_call", "include_native_music"}, new int[] {1, 2},
                          new int[] {R.layout.popup_room_call, R.layout.include_native_music});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_user, 3);
        sViewsWithIds.put(R.id.bg_header, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.cl_topic, 6);
        sViewsWithIds.put(R.id.img_location, 7);
        sViewsWithIds.put(R.id.tv_topic, 8);
        sViewsWithIds.put(R.id.img_like, 9);
        sViewsWithIds.put(R.id.svg_like, 10);
        sViewsWithIds.put(R.id.svg_sound_monitor_small, 11);
        sViewsWithIds.put(R.id.img_header, 12);
        sViewsWithIds.put(R.id.svg_emoji_small, 13);
        sViewsWithIds.put(R.id.rv_online, 14);
        sViewsWithIds.put(R.id.img_total_bg, 15);
        sViewsWithIds.put(R.id.tv_total_count, 16);
        sViewsWithIds.put(R.id.img_close, 17);
        sViewsWithIds.put(R.id.img_edit, 18);
        sViewsWithIds.put(R.id.tv_gift, 19);
        sViewsWithIds.put(R.id.cl_time, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.img_add_time, 22);
        sViewsWithIds.put(R.id.tv_contributions, 23);
        sViewsWithIds.put(R.id.svg_sound_monitor, 24);
        sViewsWithIds.put(R.id.img_master, 25);
        sViewsWithIds.put(R.id.img_master_icon, 26);
        sViewsWithIds.put(R.id.svg_emoji, 27);
        sViewsWithIds.put(R.id.rv_seat, 28);
        sViewsWithIds.put(R.id.msgList, 29);
        sViewsWithIds.put(R.id.commonGift, 30);
        sViewsWithIds.put(R.id.globalGift, 31);
        sViewsWithIds.put(R.id.blockView, 32);
        sViewsWithIds.put(R.id.inputView, 33);
        sViewsWithIds.put(R.id.svg_game, 34);
        sViewsWithIds.put(R.id.rl_game, 35);
        sViewsWithIds.put(R.id.emojiPanel, 36);
        sViewsWithIds.put(R.id.giftPanel, 37);
        sViewsWithIds.put(R.id.bigGift, 38);
    }

    public LiveRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
              mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private LiveRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as localFieldCount equals the number of included bindings. Slots 1 and 2
        // hold binding objects rather than views, hence the casts to PopupRoomCallBinding and
        // IncludeNativeMusicBinding. The other slots follow the parent's order: slot 4 (bg_header)
        // comes first as a plain View.
        super(bindingComponent, root, 2, (View) bindings[4],
                (SVGAImageView) bindings[38], (View) bindings[32],
                (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[3], (LinearLayout) bindings[30],
                (IMLiveEmojiPanel) bindings[36], (IMLiveGiftPanel) bindings[37],
                (LinearLayout) bindings[31], (ImageView) bindings[22],
                (ImageView) bindings[17], (ImageView) bindings[18],
                (CircleImageView) bindings[12], (ImageView) bindings[9],
                (ImageView) bindings[7], (CircleImageView) bindings[25],
                (ImageView) bindings[26], (ImageView) bindings[15],
                (PopupRoomCallBinding) bindings[1], (IncludeNativeMusicBinding) bindings[2],
                (IMLiveInputView) bindings[33], (IMLiveMsgList) bindings[29],
                (RelativeLayout) bindings[35], (RecyclerView) bindings[14],
                (RecyclerView) bindings[28], (SVGAImageView) bindings[27],
                (SVGAImageView) bindings[13], (SVGAImageView) bindings[34],
                (SVGAImageView) bindings[10], (SVGAImageView) bindings[24],
                (SVGAImageView) bindings[11], (TextView) bindings[23], (TextView) bindings[19],
                (TextView) bindings[5], (TextView) bindings[21], (TextView) bindings[8], (TextView) bindings[16]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so library lookups such as DataBindingUtil.getBinding
        // can find it from the view.
        setRootTag(root);
        // Must come last: invalidateAll dereferences popupRoomCall and includeNativeMusic, which
        // are only set by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 4L is bit 2, which sits above the two bits that follow the localFieldCount of
            // 2. The dialog bindings, with no local fields, use 1L for the same all-dirty meaning.
            mDirtyFlags = 4L;
        }
        // Each include keeps its own dirty flags, so it is invalidated separately; this binding's
        // flag does not cover the included views.
        popupRoomCall.invalidateAll();
        includeNativeMusic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The lock covers only this binding's flag. The children are asked afterwards, and the
        // first true answer ends the check.
        if (popupRoomCall.hasPendingBindings()) {
            return true;
        }
        if (includeNativeMusic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes are bound after this binding's flags are cleared, so one
        // executePendingBindings call on the screen also carries out any pending work in both
        // child layouts.
        executeBindingsOn(popupRoomCall);
        executeBindingsOn(includeNativeMusic);
    }
}
