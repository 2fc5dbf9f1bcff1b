/*
 * Binds the views of one layout to MineBindingBase by view id. A static table maps each id to a
 * slot, and the public constructor has mapBindings walk the inflated view tree and fill a 99-slot
 * array from that table. The private constructor then casts each slot to its view class and passes
 * it in the superclass's parameter order. The root ConstraintLayout comes from slot 0. The layout
 * has no variables, so the only state is one dirty-flag word under the instance lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.wellevia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.wellevia.live.R;
import com.wellevia.live.widget.NoScrollViewPager;
import com.wellevia.live.widget.ReboundScrollView;

public class MineBindingImpl extends MineBindingBase {

    /**
     * Null because this layout brings in no other layouts through include tags that need bindings
     * of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block. Keys are view ids and values are slot indices in the array
     * that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0. It is kept here because the superclass constructor takes only the id-mapped views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set (-1), so hasPendingBindings returns true even before the
     * constructor's invalidateAll runs. Any nonzero value means a binding pass is due.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 99 given to mapBindings is the array length, covering slots 0 to 98; tv_help, at 98, is
     * the highest. A new id given slot 99 needs this raised to 100, or its slot falls outside the
     * array.
     */
    public MineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 99, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view's real class in the layout, or a ClassCastException is thrown
     * here. For example, R.id.viewpager_banner maps to 27, so bindings[27] is cast to
     * NoScrollViewPager and becomes bannerPager.
     */
    private MineBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow MineBindingBase's constructor order, not slot order. The first four are
        // slots 4, 25, 17 and 28, for clTop, vipContainer, headerIconContainer and dotLayout. The
        // 0 means this binding observes no local fields.
        super(bindingComponent, view, 0, ((ConstraintLayout) bindings[4]),
                ((LinearLayout) bindings[25]), ((ConstraintLayout) bindings[17]),
                ((LinearLayout) bindings[28]), ((ImageView) bindings[21]),
                ((ImageView) bindings[86]), ((ImageView) bindings[95]),
                ((ImageView) bindings[97]), ((ImageView) bindings[42]),
                ((ImageView) bindings[44]), ((ImageView) bindings[65]),
                ((ImageView) bindings[67]), ((ImageView) bindings[54]),
                ((ImageView) bindings[57]), ((ImageView) bindings[36]),
                ((ImageView) bindings[83]), ((LinearLayout) bindings[18]),
                ((ImageView) bindings[46]), ((ImageView) bindings[48]),
                ((ImageView) bindings[50]), ((ImageView) bindings[52]),
                ((ImageView) bindings[3]), ((ImageView) bindings[22]),
                ((ImageView) bindings[73]), ((ImageView) bindings[75]),
                ((ImageView) bindings[81]), ((ImageView) bindings[89]),
                ((ImageView) bindings[84]), ((ImageView) bindings[69]),
                ((ImageView) bindings[71]), ((ImageView) bindings[24]),
                ((ImageView) bindings[59]), ((ImageView) bindings[63]),
                ((ImageView) bindings[16]), ((ImageView) bindings[91]),
                ((ImageView) bindings[93]), ((ImageView) bindings[77]),
                ((ImageView) bindings[79]), ((ImageView) bindings[11]),
                ((ImageView) bindings[7]), ((ImageView) bindings[8]),
                ((ImageView) bindings[33]), ((ImageView) bindings[30]),
                ((ImageView) bindings[40]), ((ConstraintLayout) bindings[26]),
                ((LinearLayout) bindings[5]), ((ConstraintLayout) bindings[9]),
                ((ProgressBar) bindings[12]), ((RelativeLayout) bindings[85]),
                ((RelativeLayout) bindings[94]), ((RelativeLayout) bindings[41]),
                ((RelativeLayout) bindings[64]), ((RelativeLayout) bindings[53]),
                ((ConstraintLayout) bindings[35]), ((RelativeLayout) bindings[45]),
                ((RelativeLayout) bindings[49]), ((RelativeLayout) bindings[72]),
                ((RelativeLayout) bindings[80]), ((RelativeLayout) bindings[68]),
                ((RelativeLayout) bindings[58]), ((RelativeLayout) bindings[90]),
                ((RelativeLayout) bindings[76]), ((RelativeLayout) bindings[29]),
                ((RelativeLayout) bindings[10]), ((RelativeLayout) bindings[15]),
                ((ReboundScrollView) bindings[2]), ((SVGAImageView) bindings[14]),
                ((ImageView) bindings[23]), ((TextView) bindings[20]),
                ((TextView) bindings[96]), ((TextView) bindings[43]),
                ((TextView) bindings[66]), ((TextView) bindings[56]),
                ((TextView) bindings[55]), ((TextView) bindings[39]),
                ((TextView) bindings[37]), ((TextView) bindings[47]),
                ((TextView) bindings[51]), ((TextView) bindings[38]),
                ((TextView) bindings[98]), ((TextView) bindings[74]),
                ((TextView) bindings[19]), ((TextView) bindings[87]),
                ((TextView) bindings[82]), ((TextView) bindings[70]),
                ((TextView) bindings[61]), ((TextView) bindings[62]),
                ((TextView) bindings[60]), ((TextView) bindings[88]),
                ((TextView) bindings[92]), ((TextView) bindings[78]),
                ((TextView) bindings[31]), ((TextView) bindings[32]),
                ((TextView) bindings[13]), ((RelativeLayout) bindings[6]),
                ((View) bindings[1]), ((View) bindings[34]),
                ((NoScrollViewPager) bindings[27]));
        // Slot 0 is not in sViewsWithIds. mapBindings places the root there from the tag on the
        // layout's root view.
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears that tag once the root has been placed in the array, so it does not stay on the
        // view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(view);
        // Called last, once every field is set, so the first scheduled pass finds a complete
        // binding.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        // The flag is only read or written under this lock, so this write cannot interleave with
        // the read-and-clear in executeBindings.
        synchronized (this) {
            // Only bit 0 is used, because the layout has no variables that need their own bits.
            this.mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings instead of running it
        // here.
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
        // Reads under the same lock that invalidateAll and executeBindings use, so it sees their
        // latest write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding framework runs this after requestRebind. Once it returns, hasPendingBindings
     * reports false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        // The layout has no variables, so only the dirty flags are cleared
        synchronized (this) {
            // The read and the clear share one locked block. A concurrent invalidateAll lands
            // either before the clear, and this pass covers it, or after it, and leaves the flag
            // set for the next pass.
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
    // Maps view ids to their index in the bindings array
    static {
        // Matches the null passed to mapBindings, which then looks for no included layouts.
        sIncludes =
                null;
        // Each slot from 1 to 98 is used once, and slot 0 is left for the root. Two ids given the
        // same slot would share one array entry, and one view would be lost.
        sViewsWithIds = new SparseIntArray();
        // R.id.view lands in slot 1, which the private constructor passes as viewTop.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.img_header_icon, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.ll_record_item, 5);
        sViewsWithIds.put(R.id.video_layout, 6);
        sViewsWithIds.put(R.id.img_video, 7);
        sViewsWithIds.put(R.id.img_video_status, 8);
        sViewsWithIds.put(R.id.ll_voice, 9);
        sViewsWithIds.put(R.id.rl_voice, 10);
        sViewsWithIds.put(R.id.img_svg_voice, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.tv_voice_time, 13);
        sViewsWithIds.put(R.id.svg_voice, 14);
        sViewsWithIds.put(R.id.rlll, 15);
        sViewsWithIds.put(R.id.img_record_icon, 16);
        sViewsWithIds.put(R.id.const_header_icon, 17);
        sViewsWithIds.put(R.id.img_edt, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_age, 20);
        sViewsWithIds.put(R.id.icon_country, 21);
        sViewsWithIds.put(R.id.img_king_icon, 22);
        sViewsWithIds.put(R.id.task_level_iv, 23);
        sViewsWithIds.put(R.id.img_photo_icon, 24);
        sViewsWithIds.put(R.id.cons_vip, 25);
        sViewsWithIds.put(R.id.layout_vip_item, 26);
        // Slot 27 is cast to NoScrollViewPager and becomes bannerPager.
        sViewsWithIds.put(R.id.viewpager_banner, 27);
        sViewsWithIds.put(R.id.dot_Layout, 28);
        sViewsWithIds.put(R.id.rl_vip, 29);
        sViewsWithIds.put(R.id.img_vip_icon, 30);
        sViewsWithIds.put(R.id.tv_vip_name, 31);
        sViewsWithIds.put(R.id.tv_vip_type, 32);
        sViewsWithIds.put(R.id.img_vip_go, 33);
        sViewsWithIds.put(R.id.view_line1, 34);
        sViewsWithIds.put(R.id.rl_diamond, 35);
        sViewsWithIds.put(R.id.img_diamond, 36);
        sViewsWithIds.put(R.id.tv_diamond_name, 37);
        sViewsWithIds.put(R.id.tv_gems_cont, 38);
        sViewsWithIds.put(R.id.tv_diamond_cont, 39);
        sViewsWithIds.put(R.id.img_wallet_go, 40);
        sViewsWithIds.put(R.id.rl_audio, 41);
        sViewsWithIds.put(R.id.img_audio, 42);
        sViewsWithIds.put(R.id.tv_audio_name, 43);
        sViewsWithIds.put(R.id.img_audio_go, 44);
        sViewsWithIds.put(R.id.rl_free, 45);
        sViewsWithIds.put(R.id.img_free, 46);
        sViewsWithIds.put(R.id.tv_free_name, 47);
        sViewsWithIds.put(R.id.img_free_go, 48);
        sViewsWithIds.put(R.id.rl_game, 49);
        sViewsWithIds.put(R.id.img_game, 50);
        sViewsWithIds.put(R.id.tv_game_name, 51);
        sViewsWithIds.put(R.id.img_game_go, 52);
        sViewsWithIds.put(R.id.rl_coin, 53);
        sViewsWithIds.put(R.id.img_coin, 54);
        sViewsWithIds.put(R.id.tv_coin_name, 55);
        sViewsWithIds.put(R.id.tv_coin_cont, 56);
        sViewsWithIds.put(R.id.img_coin_go, 57);
        sViewsWithIds.put(R.id.rl_price, 58);
        sViewsWithIds.put(R.id.img_price, 59);
        sViewsWithIds.put(R.id.tv_price_name, 60);
        sViewsWithIds.put(R.id.tv_price_cont, 61);
        sViewsWithIds.put(R.id.tv_price_min, 62);
        sViewsWithIds.put(R.id.img_price_go, 63);
        sViewsWithIds.put(R.id.rl_beauty_setting, 64);
        sViewsWithIds.put(R.id.img_beauty_setting, 65);
        sViewsWithIds.put(R.id.tv_beauty_setting_name, 66);
        sViewsWithIds.put(R.id.img_beauty_setting_go, 67);
        sViewsWithIds.put(R.id.rl_order, 68);
        sViewsWithIds.put(R.id.img_order, 69);
        sViewsWithIds.put(R.id.tv_order_name, 70);
        sViewsWithIds.put(R.id.img_order_go, 71);
        sViewsWithIds.put(R.id.rl_lucky, 72);
        sViewsWithIds.put(R.id.img_lucky, 73);
        sViewsWithIds.put(R.id.tv_lucky_name, 74);
        sViewsWithIds.put(R.id.img_lucky_go, 75);
        sViewsWithIds.put(R.id.rl_signin, 76);
        sViewsWithIds.put(R.id.img_signin, 77);
        sViewsWithIds.put(R.id.tv_signin_name, 78);
        sViewsWithIds.put(R.id.img_signin_go, 79);
        sViewsWithIds.put(R.id.rl_notify, 80);
        sViewsWithIds.put(R.id.img_notify, 81);
        sViewsWithIds.put(R.id.tv_notify_name, 82);
        sViewsWithIds.put(R.id.img_dot, 83);
        sViewsWithIds.put(R.id.img_notify_go, 84);
        sViewsWithIds.put(R.id.rl_add_email, 85);
        sViewsWithIds.put(R.id.img_add_email, 86);
        sViewsWithIds.put(R.id.tv_notify_add_email, 87);
        // Slot 88, passed as rewardText, sits inside the add-email block, slots 85 to 89.
        sViewsWithIds.put(R.id.tv_reward, 88);
        sViewsWithIds.put(R.id.img_notify_add_email, 89);
        sViewsWithIds.put(R.id.rl_setting, 90);
        sViewsWithIds.put(R.id.img_setting, 91);
        sViewsWithIds.put(R.id.tv_setting_name, 92);
        sViewsWithIds.put(R.id.img_setting_go, 93);
        sViewsWithIds.put(R.id.rl_anchor_task, 94);
        sViewsWithIds.put(R.id.img_anchor_task, 95);
        sViewsWithIds.put(R.id.tv_anchor_task_name, 96);
        sViewsWithIds.put(R.id.img_anchor_task_go, 97);
        // The highest slot, 98, which is why the array length passed to mapBindings is 99.
        sViewsWithIds.put(R.id.tv_help, 98);
    }
}
