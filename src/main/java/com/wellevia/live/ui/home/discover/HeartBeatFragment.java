/*
 * Runs a match screen: three cards animate while a TigerView game plays, and when the game ends
 * the stored match result is spread over up to three cards whose users can then be called.
 * checkMatchAvailable asks the presenter for a new result whenever MatchManager holds no usable
 * one, and onMatchLoaded stores it there; startLiving copies the stored result into matchResult
 * and the TigerView, and onGameEnd applies it to the cards. While the page is shown, a timer
 * re-animates a random heart count, and the camera preview runs if permission is granted;
 * onPageHide stops both and logs the stay time. A user without VIP status 1 whose stored result
 * has a negative remaining count is sent to the subscription page instead.
 */
package com.wellevia.live.ui.home.discover;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wellevia.live.GlideApp;
import com.wellevia.live.R;
import com.wellevia.live.SocialApplication;
import com.wellevia.live.base.BaseFragment;
import com.wellevia.live.base.mvp.BasePresenter;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.data.MatchManager;
import com.wellevia.live.databinding.FragmentHeartBeatBinding;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.network.bean.MatchResult;
import com.wellevia.live.network.bean.MatchUser;
import com.wellevia.live.ui.home.MatchEvent;
import com.wellevia.live.ui.home.contract.HeartBeatContract.HeartBeatPresenter;
import com.wellevia.live.ui.home.contract.HeartBeatContract.HeartBeatView;
import com.wellevia.live.ui.home.presenter.HeartBeatPresenterImpl;
import com.wellevia.live.ui.message.MessageFactory;
import com.wellevia.live.ui.subscription.SubscriptionActivity;
import com.wellevia.live.utils.DeviceUtils;
import com.wellevia.live.utils.RandomUtils;
import com.wellevia.live.utils.ResourceUtils;
import com.wellevia.live.utils.RxUtils;
import com.wellevia.live.utils.SvgaUtils;
import com.wellevia.live.utils.ToastUtils;
import com.wellevia.live.utils.TrackerManager;
import com.wellevia.live.utils.glide.CoverTransformation;
import com.wellevia.live.widget.HeartbeatCardView;
import com.wellevia.live.widget.textview.GradientTextSpan;
import com.wellevia.live.widget.tiger.TigerView;
import com.wellevia.live.zego.helper.ZegoHelper;
import com.wellevia.stats.analytics.core.Analytics;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HeartBeatFragment extends BaseFragment implements HeartBeatView {
   /**
    * Target of the latest count animation, set when the animation starts rather than when it ends,
    * so the next animation begins from that target even if the earlier one is still running.
    */
   private int heartCount = 0;
   /**
    * Current heart-count timer; it is disposed before each restart and when the page hides.
    */
   private io.reactivex.disposables.Disposable heartBeatTimer;
   /**
    * Limits the permission request to once per fragment instance, on top of the flag kept in
    * ConfigStore.
    */
   private boolean permissionRequested = false;
   /**
    * Flip state per card, read by allCardsFlipped to decide when the flip hint can go; the third
    * starts true and applyMatchResult rewrites all three.
    */
   private boolean firstCardFlipped;
   private boolean secondCardFlipped;
   private boolean thirdCardFlipped = true;
   private MatchUser firstUser;
   private MatchUser secondUser;
   private MatchUser thirdUser;
   private boolean pageVisible;
   /**
    * Time the page was last shown, in milliseconds, used by reportStayTime.
    */
   private long pageStartTime;
   private boolean hasMatches;
   /**
    * Result captured in startLiving and applied to the cards once the game ends.
    */
   private MatchResult matchResult;

   @Override
   protected BasePresenter getPresenter() {
      // Returns a new presenter on each call, built by createPresenter.
      return this.createPresenter();
   }

   @Override
   protected void initViews(View view) {
      // Cards and their listeners are set up before the button label, which depends only on
      // canStartLiving.
      this.initHeartCards();
      this.updateStartButton();
      // The user's avatar is the cover shown while no camera preview runs, with a placeholder
      // until it loads.
      GlideApp.with(SocialApplication.getInstance())
              .load(ConfigStore.getInstance().getUser().getAvatar()).apply(new RequestOptions().transform(new CoverTransformation()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_heart_beat_plc)).into(((FragmentHeartBeatBinding)this.binding).ivCover);
      ((FragmentHeartBeatBinding)this.binding).tvStart.setOnClickListener((view2)-> HeartBeatFragment.this.onStartClick(view2));
      ((FragmentHeartBeatBinding)this.binding).tigerView.setOnGameListener(new TigerView.GameListener() {
         @Override
         public void onGameEnd() {
            // The result is applied only if the user may still start; otherwise the cards keep
            // their state and the button is not refreshed here.
            if (HeartBeatFragment.this.canStartLiving()) {
               HeartBeatFragment.this.applyMatchResult(HeartBeatFragment.this.matchResult);
               HeartBeatFragment.this.updateStartButton();
            }

         }

         @Override
         public void onGameStop() {
            HeartBeatFragment.this.updateStartButton();
         }
      });
      // Animates from the initial 0 to a random count once at view creation; the timer repeats
      // this while the page is shown.
      this.animateHeartCount(this.heartCount, this.randomHeartCount());
      this.checkMatchAvailable();
      SvgaUtils.play("live_white.svga", ((FragmentHeartBeatBinding)this.binding).svgaLive);
      // On small screens the game view is pinned to the bottom of its constraints with a vertical
      // bias of 1.0.
      if (DeviceUtils.isSmallScreen()) {
         ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((FragmentHeartBeatBinding)this.binding).tigerView.getLayoutParams();
         layoutParams.verticalBias = 1.0f;
         ((FragmentHeartBeatBinding)this.binding).tigerView.setLayoutParams(layoutParams);
      }
   }

   private void onStartClick(View view) {
      this.startLiving();
   }

   private void startLiving() {
      Analytics.getInstance().logEvent("living_start_button_click");
      // Call buttons are hidden in both branches, including when the user is sent to subscription.
      this.hideCardButtons();
      if (this.canStartLiving()) {
         // A fetch started here completes later, so the result read on the next line is whatever
         // MatchManager holds now, possibly null.
         this.checkMatchAvailable();
         this.matchResult = MatchManager.getInstance().getMatchResult();
         ((FragmentHeartBeatBinding)this.binding).tigerView.setBeckoningStartResponse(this.matchResult);
         ((FragmentHeartBeatBinding)this.binding).cardFirst.startAnimation();
         ((FragmentHeartBeatBinding)this.binding).cardSecond.startAnimation();
         ((FragmentHeartBeatBinding)this.binding).cardThird.startAnimation();
         ((FragmentHeartBeatBinding)this.binding).tigerView.start();
         ((FragmentHeartBeatBinding)this.binding).flipHint.setVisibility(View.INVISIBLE);
         ((FragmentHeartBeatBinding)this.binding).tvStart.setEnabled(false);
      } else {
         this.openVipSubscription();
      }

   }

   /**
    * The button stays enabled in both states and only its label changes; a click while locked
    * reaches startLiving, which opens the subscription page.
    */
   private void updateStartButton() {
      if (this.canStartLiving()) {
         ((FragmentHeartBeatBinding)this.binding).tvStart.setEnabled(true);
         ((FragmentHeartBeatBinding)this.binding).tvStart.setText(R.string.tv_heart_start);
      } else {
         ((FragmentHeartBeatBinding)this.binding).tvStart.setEnabled(true);
         ((FragmentHeartBeatBinding)this.binding).tvStart.setText(R.string.unlock_now);
      }

   }

   /**
    * Each card shows its call button when it is shown or finishes flipping; a finished flip also
    * marks that card and rechecks the hint.
    */
   private void initHeartCards() {
      ((FragmentHeartBeatBinding)this.binding).cardFirst.setImageResource(R.drawable.img_heart_card_1);
      ((FragmentHeartBeatBinding)this.binding).cardFirst.setOnHeartbeatCardViewListenerListener(new HeartbeatCardView.CardListener() {
         @Override
         public void onCardShown() {
            ((FragmentHeartBeatBinding)HeartBeatFragment.this.binding).ivCallFirst.setVisibility(View.VISIBLE);
         }

         @Override
         public void onFlipEnd() {
            ((FragmentHeartBeatBinding)HeartBeatFragment.this.binding).ivCallFirst.setVisibility(View.VISIBLE);
            HeartBeatFragment.this.firstCardFlipped = true;
            HeartBeatFragment.this.refreshStartHint();
         }
      });
      ((FragmentHeartBeatBinding)this.binding).cardSecond.setImageResource(R.drawable.img_heart_card_2);
      ((FragmentHeartBeatBinding)this.binding).cardSecond.setOnHeartbeatCardViewListenerListener(new HeartbeatCardView.CardListener() {
         @Override
         public void onCardShown() {
            ((FragmentHeartBeatBinding)HeartBeatFragment.this.binding).ivCallSecond.setVisibility(View.VISIBLE);
         }

         @Override
         public void onFlipEnd() {
            ((FragmentHeartBeatBinding)HeartBeatFragment.this.binding).ivCallSecond.setVisibility(View.VISIBLE);
            HeartBeatFragment.this.secondCardFlipped = true;
            HeartBeatFragment.this.refreshStartHint();
         }
      });
      ((FragmentHeartBeatBinding)this.binding).cardThird.setImageResource(R.drawable.img_heart_card_3);
      ((FragmentHeartBeatBinding)this.binding).cardThird.setOnHeartbeatCardViewListenerListener(new HeartbeatCardView.CardListener() {
         @Override
         public void onCardShown() {
            ((FragmentHeartBeatBinding)HeartBeatFragment.this.binding).ivCallThird.setVisibility(View.VISIBLE);
         }

         @Override
         public void onFlipEnd() {
            ((FragmentHeartBeatBinding)HeartBeatFragment.this.binding).ivCallThird.setVisibility(View.VISIBLE);
            HeartBeatFragment.this.thirdCardFlipped = true;
            HeartBeatFragment.this.refreshStartHint();
         }
      });
      ((FragmentHeartBeatBinding)this.binding).ivCallFirst.setOnClickListener((view)-> HeartBeatFragment.this.onFirstCardCall(view));
      ((FragmentHeartBeatBinding)this.binding).ivCallSecond.setOnClickListener((view)-> HeartBeatFragment.this.onSecondCardCall(view));
      ((FragmentHeartBeatBinding)this.binding).ivCallThird.setOnClickListener((view)-> HeartBeatFragment.this.onThirdCardCall(view));
      ((FragmentHeartBeatBinding)this.binding).cardFirst.setHeadClickListener((view)-> HeartBeatFragment.this.onFirstHeadClick(view));
      ((FragmentHeartBeatBinding)this.binding).cardSecond.setHeadClickListener((view)-> HeartBeatFragment.this.onSecondHeadClick(view));
      ((FragmentHeartBeatBinding)this.binding).cardThird.setHeadClickListener((view)-> HeartBeatFragment.this.onThirdHeadClick(view));
   }

   /**
    * The three call buttons and three card heads both call the matching card's user; a card
    * without a user does nothing.
    */
   private void onFirstCardCall(View view) {
      this.callUser(this.firstUser);
   }

   private void onSecondCardCall(View view) {
      this.callUser(this.secondUser);
   }

   private void onThirdCardCall(View view) {
      this.callUser(this.thirdUser);
   }

   private void onFirstHeadClick(View view) {
      this.callUser(this.firstUser);
   }

   private void onSecondHeadClick(View view) {
      this.callUser(this.secondUser);
   }

   private void onThirdHeadClick(View view) {
      this.callUser(this.thirdUser);
   }

   // VIP users can always start; others only while matches remain
   private boolean canStartLiving() {
      // For a non-VIP user, a null result still allows a start, and a remaining count of 0 allows
      // one too; only a negative count, for example -1, blocks it.
      if (ConfigStore.getInstance().getUser().getVipStatus() == 1) {
         return true;
      } else {
         MatchResult result = MatchManager.getInstance().getMatchResult();
         if (result != null) {
            return result.getRemainCount() >= 0;
         } else {
            return true;
         }
      }
   }

   /**
    * A null user is ignored, so the handlers for cards left empty by applyMatchResult do nothing.
    */
   private void callUser(MatchUser user) {
      if (user == null) {
         return;
      }

      Analytics.getInstance().logEvent("living_video_call_click");
      TrackerManager.getInstance().setVipSource("vip_heart_beat");
      TrackerManager.getInstance().setGemsSource("gems_heart_beat");
      // The static source is set before posting so subscribers of the event can read it; the event
      // carries the user id, the value 2 and a message built from the user.
      MatchEvent.source = "user_heart_beat";
      org.greenrobot.eventbus.EventBus.getDefault().post(new MatchEvent(user.getUserId(), 2, MessageFactory.create(user)));
   }

   private void refreshStartHint() {
      // The hint is only hidden here; it is shown again only by applyMatchResult.
      if (this.allCardsFlipped()) {
         ((FragmentHeartBeatBinding)this.binding).flipHint.setVisibility(View.INVISIBLE);
      }

   }

   private void updatePreview() {
      // The camera preview and the avatar cover swap visibility, so exactly one of them is visible
      // after each call.
      if (this.isPermissionGranted()) {
         ZegoHelper.getInstance().startPreview(((FragmentHeartBeatBinding)this.binding).previewView);
         ((FragmentHeartBeatBinding)this.binding).ivCover.setVisibility(View.INVISIBLE);
         ((FragmentHeartBeatBinding)this.binding).previewView.setVisibility(View.VISIBLE);
      } else {
         ((FragmentHeartBeatBinding)this.binding).ivCover.setVisibility(View.VISIBLE);
         ((FragmentHeartBeatBinding)this.binding).previewView.setVisibility(View.INVISIBLE);
      }

   }

   @Override
   protected void onPageHide() {
      super.onPageHide();
      this.pageVisible = false;
      // The timer always stops, but the preview is stopped only when permission is granted,
      // matching the condition under which updatePreview started it.
      RxUtils.dispose(this.heartBeatTimer);
      if (this.isPermissionGranted()) {
         ZegoHelper.getInstance().stopPreview();
      }

      this.reportStayTime();
   }

   private void reportStayTime() {
      // Logs only stays longer than 3000 ms: a page shown at t and hidden at t + 2500 logs
      // nothing, while one hidden at t + 3500 logs the event.
      if (System.currentTimeMillis() - this.pageStartTime > 3000L) {
         Analytics.getInstance().logEvent("living_page_stay_time");
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Re-evaluates the preview on every resume, so a permission granted while the fragment was
      // paused is picked up.
      this.updatePreview();
   }

   @Override
   protected void onPageShow() {
      super.onPageShow();
      this.pageVisible = true;
      this.pageStartTime = System.currentTimeMillis();
      // The timer runs only while the page is shown: onPageHide stops it.
      this.startTimer();
      this.updateStartButton();
      // Both the instance flag and the ConfigStore flag must be unset; the instance flag is set
      // before the request so later shows do not ask again.
      if (!this.permissionRequested && !ConfigStore.getInstance().isPermissionRequested()) {
         this.permissionRequested = true;
         this.requestPermission(101);
      }

      this.updatePreview();
      Analytics.getInstance().logEvent("living_page_click");
      this.checkMatchAvailable();
   }

   private void applyMatchResult(MatchResult result) {
      // A null, failed or empty result clears hasMatches and hides the hint and call buttons
      // without resetting the card views, then shows a failure toast.
      if (result == null || result.isFailed() || result.getUsers() == null || result.getUsers().size() <= 0) {
         this.hasMatches = false;
         this.resetCards(false);
         this.showMatchFailed();
      } else {
         ArrayList<MatchUser> users = result.getUsers();
         // The stored result is cleared so the next start does not reuse it, which lets the
         // checkMatchAvailable call at the end request a new one.
         MatchManager.getInstance().clearMatchResult();
         int size = users.size();
         this.firstUser = null;
         this.secondUser = null;
         this.thirdUser = null;
         // All flags are set true first and the switch clears only those cards that get a user, so
         // empty cards never block hiding the hint; with 2 users the third flag stays true.
         this.firstCardFlipped = true;
         this.secondCardFlipped = true;
         this.thirdCardFlipped = true;
         this.hasMatches = true;
         // A list of more than three users matches no case: no card gets a user, all flags stay
         // true and the hint is not shown.
         switch(size) {
         case 1:
            this.firstCardFlipped = false;
            this.firstUser = users.get(0);
            ((FragmentHeartBeatBinding)this.binding).cardFirst.setUser(this.firstUser);
            ((FragmentHeartBeatBinding)this.binding).flipHint.setVisibility(View.VISIBLE);
            break;
         case 2:
            this.firstCardFlipped = false;
            this.secondCardFlipped = false;
            this.firstUser = users.get(0);
            this.secondUser = users.get(1);
            ((FragmentHeartBeatBinding)this.binding).cardFirst.setUser(this.firstUser);
            ((FragmentHeartBeatBinding)this.binding).cardSecond.setUser(this.secondUser);
            ((FragmentHeartBeatBinding)this.binding).flipHint.setVisibility(View.VISIBLE);
            break;
         case 3:
            this.firstCardFlipped = false;
            this.secondCardFlipped = false;
            this.thirdCardFlipped = false;
            this.firstUser = users.get(0);
            this.secondUser = users.get(1);
            this.thirdUser = users.get(2);
            ((FragmentHeartBeatBinding)this.binding).cardFirst.setUser(this.firstUser);
            ((FragmentHeartBeatBinding)this.binding).cardSecond.setUser(this.secondUser);
            ((FragmentHeartBeatBinding)this.binding).cardThird.setUser(this.thirdUser);
            ((FragmentHeartBeatBinding)this.binding).flipHint.setVisibility(View.VISIBLE);
         }
      }

      ((FragmentHeartBeatBinding)this.binding).tvStart.setEnabled(true);
      // Runs after the stored result was cleared, so a new match is requested when the manager no
      // longer holds a usable result.
      this.checkMatchAvailable();
   }

   @Override
   public void onMessageEvent(String event) {
      // The preview is stopped first so updatePreview can start it again, or show the cover, under
      // the new permission state.
      if (TextUtils.equals("HEART_BEAT_PERMISSION", event)) {
         ZegoHelper.getInstance().stopPreview();
         this.updatePreview();
      }

   }

   /**
    * Card views are reset and a running game is stopped only when playAnimation is true; the flip
    * hint and call buttons are hidden in either case.
    */
   private void resetCards(boolean playAnimation) {
      if (playAnimation) {
         ((FragmentHeartBeatBinding)this.binding).cardFirst.reset();
         ((FragmentHeartBeatBinding)this.binding).cardSecond.reset();
         ((FragmentHeartBeatBinding)this.binding).cardThird.reset();
         if (((FragmentHeartBeatBinding)this.binding).tigerView.isRunning()) {
            ((FragmentHeartBeatBinding)this.binding).tigerView.stop();
         }
      }

      ((FragmentHeartBeatBinding)this.binding).flipHint.setVisibility(View.INVISIBLE);
      this.hideCardButtons();
   }

   private void hideCardButtons() {
      ((FragmentHeartBeatBinding)this.binding).ivCallFirst.setVisibility(View.GONE);
      ((FragmentHeartBeatBinding)this.binding).ivCallSecond.setVisibility(View.GONE);
      ((FragmentHeartBeatBinding)this.binding).ivCallThird.setVisibility(View.GONE);
   }

   /**
    * Random target for the heart-count animation, drawn by RandomUtils.nextInt with bounds 600 and
    * 1200.
    */
   private int randomHeartCount() {
      return RandomUtils.nextInt(600, 1200);
   }

   private void animateHeartCount(int currentCount, int targetCount) {
      // Each animation runs 400 ms from the shown value to the new target.
      ValueAnimator animator = ValueAnimator.ofInt(currentCount, targetCount).setDuration(400L);
      animator.addUpdateListener((animation)-> HeartBeatFragment.this.onAnimationUpdate(animation));
      animator.start();
      // Stored before the animation finishes, so heartCount is already the target while the text
      // still counts toward it.
      this.heartCount = targetCount;
   }

   private void onAnimationUpdate(ValueAnimator animation) {
      int value = (Integer)animation.getAnimatedValue();
      this.showHeartCount(value);
   }

   /**
    * The count is formatted into the resource string and then located by its digits; for a count
    * of 850 found at offset 5, the enlarged span covers offsets 5 to 8.
    */
   private void showHeartCount(int count) {
      String text = ResourceUtils.getString(R.string.tv_heart_girls, new Object[]{count});
      String numberString = String.valueOf(count);
      int start = text.indexOf(numberString);
      int end = start + numberString.length();
      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      // Enlarge the number inside the text
      builder.setSpan(new AbsoluteSizeSpan(18, true), start, end, 17);
      // The gradient uses the same start and end color over the whole text, with flag 33
      // (SPAN_EXCLUSIVE_EXCLUSIVE); the size span above uses 18 in dip units with flag 17
      // (SPAN_INCLUSIVE_EXCLUSIVE).
      builder.setSpan(new GradientTextSpan(Color.parseColor("#FFD050"), Color.parseColor("#FFD050")), 0, builder.length(), 33);
      ((FragmentHeartBeatBinding)this.binding).tvHeartGirls.setText(builder);
   }

   // Refreshes the heart count every 8 seconds
   private void startTimer() {
      // Disposing first keeps a repeated onPageShow from stacking timers.
      RxUtils.dispose(this.heartBeatTimer);
      // The initial delay of 0 fires the first tick at once, and every tick runs on the main
      // thread because it touches views; errors go to ignoreError.
      this.heartBeatTimer = io.reactivex.Observable.interval(0L, 8L, TimeUnit.SECONDS).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((tick)-> HeartBeatFragment.this.tickTimer(tick), (e)-> HeartBeatFragment.ignoreError(e));
   }

   private void tickTimer(Long aLong) throws Exception {
      this.animateHeartCount(this.heartCount, this.randomHeartCount());
   }

   private void checkMatchAvailable() {
      // A request is made when no result is stored, when it failed, when its remaining count is
      // negative, or when it has no users; a stored result with remaining count 0 and two users
      // triggers nothing.
      MatchResult result = MatchManager.getInstance().getMatchResult();
      if (result == null || result.isFailed() || result.getRemainCount() < 0 || result.getUsers() == null || result.getUsers().size() == 0) {
         ((HeartBeatPresenter)this.presenter).requestMatch();
      }

   }

   private void openVipSubscription() {
      TrackerManager.getInstance().setVipSource("vip_heart_beat");
      // Sets the VIP source before opening subscription, passing the value 7.
      SubscriptionActivity.start(SocialApplication.getInstance(), 7);
   }

   /**
    * Presenter factory used by getPresenter; overriding it swaps the presenter implementation.
    */
   protected HeartBeatPresenter createPresenter() {
      return new HeartBeatPresenterImpl();
   }

   private boolean allCardsFlipped() {
      return this.firstCardFlipped && this.secondCardFlipped && this.thirdCardFlipped;
   }

   @Override
   public void onMatchLoaded(ApiResponse<MatchResult> response) {
      // A non-null response stores its data as is, even when that data is null; the cards change
      // only at the next game end.
      if (response != null) {
         MatchManager.getInstance().setMatchResult(response.getData());
      }

      this.updateStartButton();
   }

   private void showMatchFailed() {
      // Duration 0 is Toast.LENGTH_SHORT and gravity 17 is Gravity.CENTER, so the failure toast
      // appears briefly in the middle of the screen.
      Toast toast = ToastUtils.makeText(SocialApplication.getInstance(), R.string.toast_matching_failure, 0);
      toast.setGravity(17, 0, 0);
      toast.show();
   }

   @Override
   public Context getViewContext() {
      return this.context;
   }

   /**
    * Errors from the heart-count timer are dropped without logging.
    */
   private static void ignoreError(Throwable e) throws Exception {
   }

   /**
    * The loading and error callbacks from the view contract do nothing on this screen.
    */
   @Override
   public void onShowLoading() {

   }

   @Override
   public void onHideLoading() {

   }

   @Override
   public void onShowError() {

   }

   @Override
   public void onHideError() {

   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_heart_beat;
   }

}
