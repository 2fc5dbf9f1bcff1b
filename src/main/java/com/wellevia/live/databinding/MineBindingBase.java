/*
 * Holds typed references to every view of one layout that has an id, so callers reach each row,
 * icon and text without calling findViewById. A subclass finds the views and passes them to the
 * protected constructor, which stores each one in a public final field. ViewDataBinding keeps the
 * root view and runs the rebind cycle. The fields are set once and never reassigned, so a caller
 * may keep them for as long as it holds the binding. In the subclass, most rows are four views in
 * a row of slots: a container, an icon, a name text and a trailing go icon.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.wellevia.live.widget.NoScrollViewPager;
import com.wellevia.live.widget.ReboundScrollView;

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can build it.
 * Callers hold this type and read the fields directly.
 */
public abstract class MineBindingBase extends ViewDataBinding {

 /**
  * Declared first but passed near the end of the constructor's parameter list. The subclass must
  * follow the constructor's order, not the order of these fields.
  */
 @NonNull
 public final ReboundScrollView scrollView;
 /**
  * Gets slot 85 and opens the add-email block, which runs from 85 to 89 in the subclass's id
  * table.
  */
 @NonNull
 public final RelativeLayout addEmailLayout;
 @NonNull
 public final RelativeLayout anchorTaskLayout;
 @NonNull
 public final RelativeLayout audioLayout;
 @NonNull
 public final RelativeLayout beautySettingLayout;
 @NonNull
 public final RelativeLayout coinLayout;
 /**
  * Among the row containers declared around it, this is the only one typed ConstraintLayout. The
  * subclass casts slot 35 to match, so changing this view's class in the layout means changing
  * this type as well.
  */
 @NonNull
 public final ConstraintLayout diamondLayout;
 @NonNull
 public final RelativeLayout freeLayout;
 @NonNull
 public final RelativeLayout gameLayout;
 @NonNull
 public final RelativeLayout luckyLayout;
 @NonNull
 public final RelativeLayout notifyLayout;
 @NonNull
 public final RelativeLayout orderLayout;
 @NonNull
 public final RelativeLayout priceLayout;
 @NonNull
 public final RelativeLayout settingLayout;
 @NonNull
 public final RelativeLayout signinLayout;
 @NonNull
 public final RelativeLayout vipLayout;
 /**
  * Gets slot 10 and is a RelativeLayout. The other voice view, voiceLayout, gets slot 9 and is a
  * ConstraintLayout, so keep the two apart when editing.
  */
 @NonNull
 public final RelativeLayout voiceRowLayout;
 @NonNull
 public final RelativeLayout rllLayout;
 /**
  * Gets slot 4, the first view argument after localFieldCount in the subclass's super call.
  */
 @NonNull
 public final ConstraintLayout clTop;
 @NonNull
 public final LinearLayout vipContainer;
 @NonNull
 public final ConstraintLayout headerIconContainer;
 @NonNull
 public final LinearLayout dotLayout;
 @NonNull
 public final ImageView countryIcon;
 @NonNull
 public final ImageView addEmailIcon;
 @NonNull
 public final ImageView anchorTaskIcon;
 /**
  * Each go icon sits right after its row's name text. For anchorTask: layout 94, icon 95, name 96,
  * go 97.
  */
 @NonNull
 public final ImageView anchorTaskGoIcon;
 @NonNull
 public final ImageView audioIcon;
 @NonNull
 public final ImageView audioGoIcon;
 @NonNull
 public final ImageView beautySettingIcon;
 @NonNull
 public final ImageView beautySettingGoIcon;
 @NonNull
 public final ImageView coinIcon;
 @NonNull
 public final ImageView coinGoIcon;
 /**
  * Gets slot 36. The diamond row has no diamondGoIcon: its trailing icon is walletGoIcon at slot
  * 40, after the row's three texts in slots 37 to 39.
  */
 @NonNull
 public final ImageView diamondIcon;
 /**
  * Gets slot 83, between notifyNameText (82) and notifyGoIcon (84), so it belongs to the notify
  * block.
  */
 @NonNull
 public final ImageView dotIcon;
 @NonNull
 public final LinearLayout editContainer;
 @NonNull
 public final ImageView freeIcon;
 @NonNull
 public final ImageView freeGoIcon;
 @NonNull
 public final ImageView gameIcon;
 @NonNull
 public final ImageView gameGoIcon;
 @NonNull
 public final ImageView headerIcon;
 @NonNull
 public final ImageView kingIcon;
 @NonNull
 public final ImageView luckyIcon;
 @NonNull
 public final ImageView luckyGoIcon;
 @NonNull
 public final ImageView notifyIcon;
 /**
  * Gets slot 89, which lies in the add-email block (85 to 89), not the notify block (80 to 84).
  * notifyAddEmailText, at slot 87, lies in the same block.
  */
 @NonNull
 public final ImageView notifyAddEmailIcon;
 @NonNull
 public final ImageView notifyGoIcon;
 @NonNull
 public final ImageView orderIcon;
 @NonNull
 public final ImageView orderGoIcon;
 @NonNull
 public final ImageView photoIcon;
 @NonNull
 public final ImageView priceIcon;
 @NonNull
 public final ImageView priceGoIcon;
 @NonNull
 public final ImageView recordIcon;
 @NonNull
 public final ImageView settingIcon;
 @NonNull
 public final ImageView settingGoIcon;
 @NonNull
 public final ImageView signinIcon;
 @NonNull
 public final ImageView signinGoIcon;
 /**
  * A plain ImageView at slot 11. Do not confuse it with svgVoice, the SVGAImageView at slot 14;
  * both lie in the voice block, slots 9 to 14.
  */
 @NonNull
 public final ImageView svgVoiceIcon;
 @NonNull
 public final ImageView videoIcon;
 @NonNull
 public final ImageView videoStatusIcon;
 @NonNull
 public final ImageView vipGoIcon;
 @NonNull
 public final ImageView vipIcon;
 @NonNull
 public final ImageView walletGoIcon;
 /**
  * Gets slot 26, just after vipContainer at 25 and before bannerPager at 27.
  */
 @NonNull
 public final ConstraintLayout vipItemLayout;
 @NonNull
 public final LinearLayout recordItemLayout;
 @NonNull
 public final ConstraintLayout voiceLayout;
 /**
  * Gets slot 12, inside the voice block between svgVoiceIcon (11) and voiceTimeText (13).
  */
 @NonNull
 public final ProgressBar progressBar;
 /**
  * Typed as the SVGAImageView from the svgaplayer library rather than ImageView. The subclass's
  * cast of slot 14 must name this class.
  */
 @NonNull
 public final SVGAImageView svgVoice;
 @NonNull
 public final ImageView taskLevelIcon;
 @NonNull
 public final TextView ageText;
 @NonNull
 public final TextView anchorTaskNameText;
 @NonNull
 public final TextView audioNameText;
 @NonNull
 public final TextView beautySettingNameText;
 @NonNull
 public final TextView coinContText;
 @NonNull
 public final TextView coinNameText;
 @NonNull
 public final TextView diamondContText;
 @NonNull
 public final TextView diamondNameText;
 @NonNull
 public final TextView freeNameText;
 @NonNull
 public final TextView gameNameText;
 /**
  * Gets slot 38, so it sits in the diamond row between diamondNameText (37) and diamondContText
  * (39).
  */
 @NonNull
 public final TextView gemsContText;
 @NonNull
 public final TextView helpText;
 @NonNull
 public final TextView luckyNameText;
 @NonNull
 public final TextView nameText;
 @NonNull
 public final TextView notifyAddEmailText;
 @NonNull
 public final TextView notifyNameText;
 @NonNull
 public final TextView orderNameText;
 @NonNull
 public final TextView priceContText;
 /**
  * The price row has two value texts: priceContText at slot 61 and this one at 62. Both come
  * before priceGoIcon at 63.
  */
 @NonNull
 public final TextView priceMinText;
 @NonNull
 public final TextView priceNameText;
 /**
  * Gets slot 88, inside the add-email block rather than a row of its own.
  */
 @NonNull
 public final TextView rewardText;
 @NonNull
 public final TextView settingNameText;
 @NonNull
 public final TextView signinNameText;
 @NonNull
 public final TextView vipNameText;
 @NonNull
 public final TextView vipTypeText;
 @NonNull
 public final TextView voiceTimeText;
 @NonNull
 public final RelativeLayout videoLayout;
 /**
  * A plain View at slot 1, the first id-mapped view after the root at slot 0.
  */
 @NonNull
 public final View viewTop;
 /**
  * A plain View at slot 34. It sits between the vip row (29 to 33) and the diamond row (35 to 40).
  */
 @NonNull
 public final View line1View;
 /**
  * Gets slot 27, and dotLayout takes the next slot, 28. Being a NoScrollViewPager, it needs an
  * exact-class cast in the subclass.
  */
 @NonNull
 public final NoScrollViewPager bannerPager;

 /**
  * A subclass must pass the views in exactly this order. Many parameters share a type, so swapping
  * two ImageViews still compiles but binds the wrong views. localFieldCount goes straight to
  * ViewDataBinding, which uses it to size its table of observed local fields; MineBindingImpl
  * passes 0.
  */
 protected MineBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount,
      ConstraintLayout clTop, LinearLayout vipContainer,
      ConstraintLayout headerIconContainer, LinearLayout dotLayout,
      ImageView countryIcon, ImageView addEmailIcon, ImageView anchorTaskIcon,
      ImageView anchorTaskGoIcon, ImageView audioIcon, ImageView audioGoIcon,
      ImageView beautySettingIcon, ImageView beautySettingGoIcon, ImageView coinIcon,
      ImageView coinGoIcon, ImageView diamondIcon, ImageView dotIcon,
      LinearLayout editContainer, ImageView freeIcon, ImageView freeGoIcon,
      ImageView gameIcon, ImageView gameGoIcon, ImageView headerIcon, ImageView kingIcon,
      ImageView luckyIcon, ImageView luckyGoIcon, ImageView notifyIcon,
      ImageView notifyAddEmailIcon, ImageView notifyGoIcon, ImageView orderIcon,
      ImageView orderGoIcon, ImageView photoIcon, ImageView priceIcon,
      ImageView priceGoIcon, ImageView recordIcon, ImageView settingIcon,
      ImageView settingGoIcon, ImageView signinIcon, ImageView signinGoIcon,
      ImageView svgVoiceIcon, ImageView videoIcon, ImageView videoStatusIcon,
      ImageView vipGoIcon, ImageView vipIcon, ImageView walletGoIcon,
      ConstraintLayout vipItemLayout, LinearLayout recordItemLayout,
      ConstraintLayout voiceLayout, ProgressBar progressBar, RelativeLayout addEmailLayout,
      RelativeLayout anchorTaskLayout, RelativeLayout audioLayout,
      RelativeLayout beautySettingLayout, RelativeLayout coinLayout,
      ConstraintLayout diamondLayout, RelativeLayout freeLayout,
      RelativeLayout gameLayout, RelativeLayout luckyLayout, RelativeLayout notifyLayout,
      RelativeLayout orderLayout, RelativeLayout priceLayout, RelativeLayout settingLayout,
      RelativeLayout signinLayout, RelativeLayout vipLayout, RelativeLayout voiceRowLayout,
      RelativeLayout rllLayout, ReboundScrollView scrollView, SVGAImageView svgVoice,
      ImageView taskLevelIcon, TextView ageText, TextView anchorTaskNameText,
      TextView audioNameText, TextView beautySettingNameText, TextView coinContText,
      TextView coinNameText, TextView diamondContText, TextView diamondNameText,
      TextView freeNameText, TextView gameNameText, TextView gemsContText,
      TextView helpText, TextView luckyNameText, TextView nameText,
      TextView notifyAddEmailText, TextView notifyNameText, TextView orderNameText,
      TextView priceContText, TextView priceMinText, TextView priceNameText,
      TextView rewardText, TextView settingNameText, TextView signinNameText,
      TextView vipNameText, TextView vipTypeText, TextView voiceTimeText,
      RelativeLayout videoLayout, View viewTop, View line1View,
      NoScrollViewPager bannerPager) {
    // Runs first, as Java requires, so the root view and binding component are set before any
    // field is assigned.
    super(bindingComponent, view, localFieldCount);
    // The assignments have no null checks. @NonNull is not enforced at runtime, so every field
    // relies on the subclass finding every id in the inflated layout.
    this.clTop = clTop;
    this.vipContainer = vipContainer;
    this.headerIconContainer = headerIconContainer;
    this.dotLayout = dotLayout;
    this.countryIcon = countryIcon;
    this.addEmailIcon = addEmailIcon;
    this.anchorTaskIcon = anchorTaskIcon;
    this.anchorTaskGoIcon = anchorTaskGoIcon;
    this.audioIcon = audioIcon;
    this.audioGoIcon = audioGoIcon;
    this.beautySettingIcon = beautySettingIcon;
    this.beautySettingGoIcon = beautySettingGoIcon;
    this.coinIcon = coinIcon;
    this.coinGoIcon = coinGoIcon;
    this.diamondIcon = diamondIcon;
    this.dotIcon = dotIcon;
    this.editContainer = editContainer;
    this.freeIcon = freeIcon;
    this.freeGoIcon = freeGoIcon;
    this.gameIcon = gameIcon;
    this.gameGoIcon = gameGoIcon;
    this.headerIcon = headerIcon;
    this.kingIcon = kingIcon;
    this.luckyIcon = luckyIcon;
    this.luckyGoIcon = luckyGoIcon;
    this.notifyIcon = notifyIcon;
    this.notifyAddEmailIcon = notifyAddEmailIcon;
    this.notifyGoIcon = notifyGoIcon;
    this.orderIcon = orderIcon;
    this.orderGoIcon = orderGoIcon;
    this.photoIcon = photoIcon;
    this.priceIcon = priceIcon;
    this.priceGoIcon = priceGoIcon;
    this.recordIcon = recordIcon;
    this.settingIcon = settingIcon;
    this.settingGoIcon = settingGoIcon;
    this.signinIcon = signinIcon;
    this.signinGoIcon = signinGoIcon;
    this.svgVoiceIcon = svgVoiceIcon;
    this.videoIcon = videoIcon;
    this.videoStatusIcon = videoStatusIcon;
    this.vipGoIcon = vipGoIcon;
    this.vipIcon = vipIcon;
    this.walletGoIcon = walletGoIcon;
    this.vipItemLayout = vipItemLayout;
    this.recordItemLayout = recordItemLayout;
    this.voiceLayout = voiceLayout;
    this.progressBar = progressBar;
    this.addEmailLayout = addEmailLayout;
    this.anchorTaskLayout = anchorTaskLayout;
    this.audioLayout = audioLayout;
    this.beautySettingLayout = beautySettingLayout;
    this.coinLayout = coinLayout;
    this.diamondLayout = diamondLayout;
    this.freeLayout = freeLayout;
    this.gameLayout = gameLayout;
    this.luckyLayout = luckyLayout;
    this.notifyLayout = notifyLayout;
    this.orderLayout = orderLayout;
    this.priceLayout = priceLayout;
    this.settingLayout = settingLayout;
    this.signinLayout = signinLayout;
    this.vipLayout = vipLayout;
    this.voiceRowLayout = voiceRowLayout;
    this.rllLayout = rllLayout;
    this.scrollView = scrollView;
    this.svgVoice = svgVoice;
    this.taskLevelIcon = taskLevelIcon;
    this.ageText = ageText;
    this.anchorTaskNameText = anchorTaskNameText;
    this.audioNameText = audioNameText;
    this.beautySettingNameText = beautySettingNameText;
    this.coinContText = coinContText;
    this.coinNameText = coinNameText;
    this.diamondContText = diamondContText;
    this.diamondNameText = diamondNameText;
    this.freeNameText = freeNameText;
    this.gameNameText = gameNameText;
    this.gemsContText = gemsContText;
    this.helpText = helpText;
    this.luckyNameText = luckyNameText;
    this.nameText = nameText;
    this.notifyAddEmailText = notifyAddEmailText;
    this.notifyNameText = notifyNameText;
    this.orderNameText = orderNameText;
    this.priceContText = priceContText;
    this.priceMinText = priceMinText;
    this.priceNameText = priceNameText;
    this.rewardText = rewardText;
    this.settingNameText = settingNameText;
    this.signinNameText = signinNameText;
    this.vipNameText = vipNameText;
    this.vipTypeText = vipTypeText;
    this.voiceTimeText = voiceTimeText;
    this.videoLayout = videoLayout;
    this.viewTop = viewTop;
    this.line1View = line1View;
    this.bannerPager = bannerPager;
  }
}
