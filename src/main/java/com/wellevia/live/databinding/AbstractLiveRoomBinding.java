/*
 * Declares the typed view references of the live room screen as one abstract ViewDataBinding that
 * a concrete subclass fills. The subclass resolves the views and passes them to the protected
 * constructor. That constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then copies each argument into the final field of the same name. The fields
 * never change after construction, so code can hold them for the binding's lifetime. Two fields
 * are nested bindings rather than views, and they give access to the popup call and native music
 * layouts through their own binding classes.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.ui.widget.liveinput.IMLiveEmojiPanel;
import com.cloud.im.ui.widget.liveinput.IMLiveGiftPanel;
import com.cloud.im.ui.widget.liveinput.IMLiveInputView;
import com.cloud.im.ui.widget.livemsg.IMLiveMsgList;
import com.opensource.svgaplayer.SVGAImageView;
import com.wellevia.live.widget.CircleImageView;

/**
 * Base binding for the live room layout: its 36 id views and its two included layouts, each a final field named
 * after its id.
 */
public abstract class AbstractLiveRoomBinding extends ViewDataBinding {
    @NonNull
    public final View bgHeader;
    /**
     * bigGift is one of seven SVGAImageView fields; each is a player view from the svgaplayer
     * library that plays SVGA animations.
     */
    @NonNull
    public final SVGAImageView bigGift;
    @NonNull
    public final View blockView;
    @NonNull
    public final ConstraintLayout clTime;
    @NonNull
    public final ConstraintLayout clTopic;
    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final LinearLayout commonGift;
    @NonNull
    public final IMLiveEmojiPanel emojiPanel;
    @NonNull
    public final IMLiveGiftPanel giftPanel;
    @NonNull
    public final LinearLayout globalGift;
    @NonNull
    public final ImageView imgAddTime;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgEdit;
    /**
     * imgHeader and imgMaster are typed as the app's CircleImageView rather than ImageView, so the
     * subclass must pass views of that exact type.
     */
    @NonNull
    public final CircleImageView imgHeader;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final CircleImageView imgMaster;
    @NonNull
    public final ImageView imgMasterIcon;
    @NonNull
    public final ImageView imgTotalBg;
    /**
     * This is a nested binding, not a View; reach the popup's views through its own fields, and
     * its root view through getRoot().
     */
    @NonNull
    public final PopupRoomCallBinding popupRoomCall;
    /**
     * The class of this binding, in this package, binds no views of its own, so only its root is
     * reachable through it.
     */
    @NonNull
    public final IncludeNativeMusicBinding includeNativeMusic;
    @NonNull
    public final IMLiveInputView inputView;
    @NonNull
    public final IMLiveMsgList msgList;
    @NonNull
    public final RelativeLayout rlGame;
    /**
     * Nothing in this class sets an adapter on rvOnline or rvSeat.
     */
    @NonNull
    public final RecyclerView rvOnline;
    @NonNull
    public final RecyclerView rvSeat;
    @NonNull
    public final SVGAImageView svgEmoji;
    @NonNull
    public final SVGAImageView svgEmojiSmall;
    @NonNull
    public final SVGAImageView svgGame;
    @NonNull
    public final SVGAImageView svgLike;
    @NonNull
    public final SVGAImageView svgSoundMonitor;
    @NonNull
    public final SVGAImageView svgSoundMonitorSmall;
    @NonNull
    public final TextView tvContributions;
    @NonNull
    public final TextView tvGift;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView tvTotalCount;

    /**
     * The parameters after localFieldCount follow field order one to one. Many share a type: seven
     * SVGAImageView, seven ImageView, six TextView and three ConstraintLayout. A subclass that
     * swaps two of them still compiles but binds the wrong view.
     */
    protected AbstractLiveRoomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View bgHeader,
            SVGAImageView bigGift,
            View blockView,
            ConstraintLayout clTime,
            ConstraintLayout clTopic,
            ConstraintLayout clUser,
            LinearLayout commonGift,
            IMLiveEmojiPanel emojiPanel,
            IMLiveGiftPanel giftPanel,
            LinearLayout globalGift,
            ImageView imgAddTime,
            ImageView imgClose,
            ImageView imgEdit,
            CircleImageView imgHeader,
            ImageView imgLike,
            ImageView imgLocation,
            CircleImageView imgMaster,
            ImageView imgMasterIcon,
            ImageView imgTotalBg,
            PopupRoomCallBinding popupRoomCall,
            IncludeNativeMusicBinding includeNativeMusic,
            IMLiveInputView inputView,
            IMLiveMsgList msgList,
            RelativeLayout rlGame,
            RecyclerView rvOnline,
            RecyclerView rvSeat,
            SVGAImageView svgEmoji,
            SVGAImageView svgEmojiSmall,
            SVGAImageView svgGame,
            SVGAImageView svgLike,
            SVGAImageView svgSoundMonitor,
            SVGAImageView svgSoundMonitorSmall,
            TextView tvContributions,
            TextView tvGift,
            TextView tvName,
            TextView tvTime,
            TextView tvTopic,
            TextView tvTotalCount) {
        // Java requires this call first; localFieldCount sizes the base class's table of observed
        // variables before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.bgHeader = bgHeader;
        this.bigGift = bigGift;
        this.blockView = blockView;
        this.clTime = clTime;
        this.clTopic = clTopic;
        this.clUser = clUser;
        this.commonGift = commonGift;
        this.emojiPanel = emojiPanel;
        this.giftPanel = giftPanel;
        this.globalGift = globalGift;
        this.imgAddTime = imgAddTime;
        this.imgClose = imgClose;
        this.imgEdit = imgEdit;
        this.imgHeader = imgHeader;
        this.imgLike = imgLike;
        this.imgLocation = imgLocation;
        this.imgMaster = imgMaster;
        this.imgMasterIcon = imgMasterIcon;
        this.imgTotalBg = imgTotalBg;
        // Both nested bindings are stored like the views; this class neither invalidates nor
        // rebinds them itself.
        this.popupRoomCall = popupRoomCall;
        this.includeNativeMusic = includeNativeMusic;
        this.inputView = inputView;
        this.msgList = msgList;
        this.rlGame = rlGame;
        this.rvOnline = rvOnline;
        this.rvSeat = rvSeat;
        this.svgEmoji = svgEmoji;
        this.svgEmojiSmall = svgEmojiSmall;
        this.svgGame = svgGame;
        this.svgLike = svgLike;
        this.svgSoundMonitor = svgSoundMonitor;
        this.svgSoundMonitorSmall = svgSoundMonitorSmall;
        this.tvContributions = tvContributions;
        this.tvGift = tvGift;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTopic = tvTopic;
        this.tvTotalCount = tvTotalCount;
    }
}
