package com.wellevia.live.config;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.wellevia.live.R;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.data.PopupConfig;
import com.wellevia.live.data.TimeConfig;
import com.wellevia.live.utils.AppLog;

/**
 * Process-wide holder for the remote config client. Every fetched value is written into
 * ConfigStore, TimeConfig or PopupConfig, so other code reads those stores rather than this class.
 */
public class FirebaseConfig {

    private FirebaseRemoteConfig remoteConfig;
    private static volatile FirebaseConfig instance = null;

    /**
     * Private so that the only way to get an instance is through getInstance().
     */
    private FirebaseConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Developer mode stays off here. Turning it on changes how the library throttles repeated
        // fetches.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .b(3600)
                .build();
        remoteConfig.a(0L);
        remoteConfig.a(configSettings);
        remoteConfig.a(R.xml.remote_config_defaults);
    }

    /**
     * Creates the instance lazily on first call. The second null check inside the class lock stops
     * two threads that both saw null from each building their own client.
     */
    public static FirebaseConfig getInstance() {
        if (instance == null) {
            synchronized (FirebaseConfig.class) {
                if (instance == null) {
                    instance = new FirebaseConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the fetch and returns at once. The values are applied later, in applyFetchedValues,
     * when the task completes, so callers cannot rely on ConfigStore being updated when this
     * returns.
     */
    public void fetchAndActivate() {
        AppLog.b("FirebaseConfig", "fetchAndActivate");
        remoteConfig.b().addOnCompleteListener((Task<Boolean> task) -> {
            this.applyFetchedValues(task);
        });
    }

    /**
     * Reads every key from the remote config client and pushes it into the stores. If task.isSuccessful() is
     * false, nothing is written and every store keeps whatever it held before. getLong returns 0
     * and getString returns an empty string when a key has no value and no default, so a missing
     * key can overwrite a stored value with 0 or "".
     */
    private void applyFetchedValues(Task task) {
        if(task.isSuccessful()) {
            //call
            long callShowHangup = remoteConfig.getLong("call_show_hangup");
            //inter
            long adInterUserDetailRate = remoteConfig.getLong("ad_inter_user_detail_rate");
            // Rate and limit keys come in pairs per placement. Keep each pair next to each other
            // when adding new ones, so the setter calls below stay easy to match.
            long adInterUserDetailLimit = remoteConfig.getLong("ad_inter_user_detail_limit");
            long adInterVipRate = remoteConfig.getLong("ad_vip_inter_rate");
            long adInterVipLimit = remoteConfig.getLong("ad_vip_inter_limit");
            long adInterFreeGemsRate = remoteConfig.getLong("free_gems_fullscreen_rate");
            long adInterFreeGemsLimit = remoteConfig.getLong("free_gems_fullscreen_limit");
            // Stored below without any check, unlike the base URLs further down.
            String updateLink = remoteConfig.getString("gg_update_link");
            //call price
            long callVideoPrice = remoteConfig.getLong("call_video_price");
            long callAudioPrice = remoteConfig.getLong("call_audio_price");
            long translatePrice = remoteConfig.getLong("translation_price");
            //ad native
            long adNativeSplashRate = remoteConfig.getLong("ad_native_splash_rate");
            long adNativeHotRate = remoteConfig.getLong("ad_native_hot_rate");
            long adProfileOutRate = remoteConfig.getLong("ad_native_profile_out_rate");
            long adProfileBottomRate = remoteConfig.getLong("ad_native_profile_bottom_rate");
            long adNativeIMRate = remoteConfig.getLong("ad_native_im_rate");
            //room
            long roomCountdown = remoteConfig.getLong("room_countdown");
            long roomMusicTimeLimit = remoteConfig.getLong("room_music_time_limit");
            long roomMusicNumLimit = remoteConfig.getLong("room_music_num_limit");
            // These two values are only scaled on the way into TimeConfig. The raw values are what
            // get logged.
            long buyGemsLimitedTime = remoteConfig.getLong("gems_limited_time");
            long buyGemsIntervalTime = remoteConfig.getLong("gems_gap_time");
            //ad sdk
            long afEventClientControl = remoteConfig.getLong("af_event_client_control");
            long adProfileOutSwitch = remoteConfig.getLong("ad_profile_out_type_switch");
            long adNearbyNativeBannerShow = remoteConfig.getLong("nearby_native_banner_show");
            long adNearbyNativeBannerRate = remoteConfig.getLong("nearby_native_banner_rate");
            long adNearbyNativeBannerLimit = remoteConfig.getLong("nearby_native_banner_limit");
            //FactMatch
            long userMatchTurn = remoteConfig.getLong("user_match_turn");
            //Bonus
            long bonusTaskTimeLimit = remoteConfig.getLong("bonus_task_time_limit");
            long bonusTaskRewardRate = remoteConfig.getLong("bonus_task_reward_rate");
            long bonusTaskImageSend = remoteConfig.getLong("bonus_task_image_send");
            long bonusTaskVocieSend = remoteConfig.getLong("bonus_task_voice_send");
            long bonusTaskMessageReceive = remoteConfig.getLong("bonus_task_message_receive");
            long bonusanchorReceive = remoteConfig.getLong("bonus_task_host_reward");
            // The local names here differ from the key strings in places, for example
            // bonusanchorReceive reads bonus_task_host_reward. Search by key string, not by
            // variable name.
            long dailyTaskSwitch = remoteConfig.getLong("daily_task_switch");
            //VipPopup
            long showVipPopup = remoteConfig.getLong("vip_popup_show");
            long catchFishSwitch = remoteConfig.getLong("catch_fish_switch");
            long gameFruitSwitch = remoteConfig.getLong("game_fruit_switch");
            long gamePlaneSwitch = remoteConfig.getLong("game_plane_switch");
            //CallCountTime
            long callCountTime = remoteConfig.getLong("call_countdown_time");
            //base url
            String urlApi = remoteConfig.getString("url_api");
            String urlSso = remoteConfig.getString("url_sso");
            String urlEvent = remoteConfig.getString("url_report");
            String urlUpload = remoteConfig.getString("url_upload");
            String urlZego = remoteConfig.getString("url_zego");
            //Live
            long isShowLiveIcon = remoteConfig.getLong("is_show_live_icon");
            //ad video watch interval
            long adVideoWatchInterval = remoteConfig.getLong("ad_video_watch_interval");
            //live video invite
            long liveVideoInviteSwitch = remoteConfig.getLong("live_video_invite_switch");
            long liveVideoInviteLimit  = remoteConfig.getLong("live_video_invite_limit");
            long liveVideoInviteFirstMin  = remoteConfig.getLong("live_video_invite_first_min");
            long liveVideoInviteFirstMax  = remoteConfig.getLong("live_video_invite_first_max");
            long liveVideoInviteIntervalMin = remoteConfig.getLong("live_video_invite_interval_min");
            long liveVideoInviteIntervalMax  = remoteConfig.getLong("live_video_invite_interval_max");
            long liveVideoAnchorStart  = remoteConfig.getLong("live_video_anchor_start");
            //add email and feedback
            long registerAddEmailShow = remoteConfig.getLong("register_add_email_show");
            long meAddEmailShow = remoteConfig.getLong("me_add_email_show");
            long registerAddEmailSkipShow = remoteConfig.getLong("register_add_email_skip_show");
            String feedbackUrl = remoteConfig.getString("feedback_url");
            String richbackUrl = remoteConfig.getString("rich_back_url");
            // From here on, the call order of the setters does not matter to this method. Each
            // call writes one independent value.
            ConfigStore.b().T(registerAddEmailShow);
            ConfigStore.b().U(registerAddEmailSkipShow);
            ConfigStore.b().V(meAddEmailShow);

            ConfigStore.b().c(callShowHangup);
            ConfigStore.b().e(adInterUserDetailRate);
            ConfigStore.b().f(adInterUserDetailLimit);
            ConfigStore.b().g(adInterVipRate);
            ConfigStore.b().h(adInterVipLimit);
            ConfigStore.b().i(adInterFreeGemsRate);
            ConfigStore.b().j(adInterFreeGemsLimit);
            // This j takes a String, while the j above takes a long. Java picks the overload by
            // argument type, so changing a variable's type silently sends the value to a different
            // setter. The same applies to q and r at the feedback URLs, s for feedback_json, and l
            // through p for the base URLs.
            ConfigStore.b().j(updateLink);
            ConfigStore.b().l(callVideoPrice);
            ConfigStore.b().m(callAudioPrice);
            ConfigStore.b().n(translatePrice);
            ConfigStore.b().o(adNativeSplashRate);
            ConfigStore.b().p(adNativeHotRate);
            ConfigStore.b().q(adProfileOutRate);
            ConfigStore.b().r(adProfileBottomRate);
            ConfigStore.b().s(adNativeIMRate);
            ConfigStore.b().t(roomCountdown);
            ConfigStore.b().u(roomMusicTimeLimit);
            ConfigStore.b().v(roomMusicNumLimit);
            // Scaled by 1000 before storing. For example, a remote value of 30 is passed as 30000.
            // Setting the remote value already multiplied would scale it twice.
            TimeConfig.b().a(buyGemsLimitedTime * 1000);
            TimeConfig.b().b(buyGemsIntervalTime * 1000);
            ConfigStore.b().w(afEventClientControl);
            ConfigStore.b().x(adProfileOutSwitch);
            ConfigStore.b().y(adNearbyNativeBannerShow);
            ConfigStore.b().z(adNearbyNativeBannerRate);
            // Stored through k, not next to the other nearby banner setters. This is the only
            // setter in this block that is out of alphabetical order.
            ConfigStore.b().k(adNearbyNativeBannerLimit);
            ConfigStore.b().d(userMatchTurn);
            ConfigStore.b().A(bonusTaskTimeLimit);
            ConfigStore.b().B(bonusTaskRewardRate);
            ConfigStore.b().C(bonusTaskImageSend);
            ConfigStore.b().D(bonusTaskVocieSend);
            ConfigStore.b().E(bonusTaskMessageReceive);
            ConfigStore.b().F(bonusanchorReceive);
            ConfigStore.b().G(dailyTaskSwitch);
            PopupConfig.b().a(showVipPopup);
            ConfigStore.b().H(catchFishSwitch);
            ConfigStore.b().I(gameFruitSwitch);
            ConfigStore.b().J(gamePlaneSwitch);
            ConfigStore.b().a(isShowLiveIcon);
            ConfigStore.b().L(adVideoWatchInterval);
            ConfigStore.b().M(liveVideoInviteSwitch);
            ConfigStore.b().N(liveVideoInviteLimit);
            ConfigStore.b().O(liveVideoInviteFirstMin);
            ConfigStore.b().P(liveVideoInviteFirstMax);
            ConfigStore.b().Q(liveVideoInviteIntervalMin);
            ConfigStore.b().R(liveVideoInviteIntervalMax);
            ConfigStore.b().S(liveVideoAnchorStart);
            // Same single-letter names as the long setters at q and r above, but this is the
            // String overload.
            ConfigStore.b().q(feedbackUrl);
            ConfigStore.b().r(richbackUrl);

            //callCountTime
            ConfigStore.b().W(callCountTime * 1000);

            //vip close windows
            long buyVipCloseWindowsSwitch = remoteConfig.getLong("buy_vip_close_windows_switch");
            ConfigStore.b().X(buyVipCloseWindowsSwitch);

            //gem close windows
            long buyGemsCloseWindowsSwitch = remoteConfig.getLong("buy_gems_close_windows_switch");
            ConfigStore.b().Y(buyGemsCloseWindowsSwitch);

            //activity close windows
            long buyActivityCloseWindowsSwitch = remoteConfig.getLong("buy_activity_close_windows_switch");
            ConfigStore.b().Z(buyActivityCloseWindowsSwitch);

            //vip new user windows
            long buyVipNewUserWindowsSwitch = remoteConfig.getLong("buy_vip_new_user_windows_switch");
            ConfigStore.b().aa(buyVipNewUserWindowsSwitch);

            //vip chat video and gift
            long buyVipChatVideoAndGift = remoteConfig.getLong("buy_vip_chat_video_and_gift");
            ConfigStore.b().ab(buyVipChatVideoAndGift);

            // say hi upper limit frequency
            long sayHiUpperLimitFrequency = remoteConfig.getLong("SayHi_upper_limit_frequency");
            ConfigStore.b().ac(sayHiUpperLimitFrequency);

            // gem buy first charge discount window switch
            long gemBuyFirstChargeDiscountWindowSwitch = remoteConfig.getLong("gem_buy_first_charge_discount_window_switch");
            ConfigStore.b().ad(gemBuyFirstChargeDiscountWindowSwitch);

            //vip non-members windows
            long buyVipNonMembersWindowsSwitch = remoteConfig.getLong("buy_vip_non_members_windows_switch");
            ConfigStore.b().ae(buyVipNonMembersWindowsSwitch);

            // Stored as the raw string. It is not parsed or validated here, so malformed JSON is
            // only found by whoever reads it later.
            String feedbackJson = remoteConfig.getString("feedback_json");
            ConfigStore.b().s(feedbackJson);
            // show notify dialog unread count
            long showNotifyDialogUnreadCount = remoteConfig.getLong("show_notify_dialog_unread_count");
            ConfigStore.b().af(showNotifyDialogUnreadCount);

            // gift guide switch
            long giftGuideSwitch = remoteConfig.getLong("gift_guide_switch");
            ConfigStore.b().ag(giftGuideSwitch);
            // gift guide interval time
            long giftGuideInterval = remoteConfig.getLong("gift_guide_interval");
            ConfigStore.b().ah(giftGuideInterval);
            // gift guide limit
            long giftGuideLimit = remoteConfig.getLong("gift_guide_limit");
            ConfigStore.b().ai(giftGuideLimit);

            // request gift interval
            long requestGiftInterval = remoteConfig.getLong("request_gift_interval");
            ConfigStore.b().ak(requestGiftInterval);
            // preload gift resource balance
            long preloadGiftResBalance = remoteConfig.getLong("preload_gift_res_balance");
            ConfigStore.b().al(preloadGiftResBalance);

            // not VIP messaging
            long notVipMessaging = remoteConfig.getLong("Not_VIP_messaging");
            ConfigStore.b().am(notVipMessaging);

            // VIP messaging
            long vipMessaging = remoteConfig.getLong("VIP_messaging");
            ConfigStore.b().an(vipMessaging);

            // ad native im whole clickable
            long adNativeIMWholeClickable = remoteConfig.getLong("ad_native_im_whole_clickable");
            ConfigStore.b().ao(adNativeIMWholeClickable);
            // ad native splash whole clickable
            long adNativeSplashWholeClickable = remoteConfig.getLong("ad_native_splash_whole_clickable");
            ConfigStore.b().ap(adNativeSplashWholeClickable);
            // ad native profile bottom whole clickable
            long adProfileBottomWholeClickable = remoteConfig.getLong("ad_native_profile_bottom_whole_clickable");
            ConfigStore.b().aq(adProfileBottomWholeClickable);
            // ad native nearby whole clickable
            long adNativeNearbyWholeClickable = remoteConfig.getLong("ad_native_nearby_whole_clickable");
            ConfigStore.b().ar(adNativeNearbyWholeClickable);

            // none vip show calling page
            long noneVipShowCallingPage = remoteConfig.getLong("none_vip_show_calling_page_2");
            ConfigStore.b().as(noneVipShowCallingPage);
            // vip show calling page
            long vipShowCallingPage = remoteConfig.getLong("vip_show_calling_page_2");
            ConfigStore.b().at(vipShowCallingPage);

            // vip show im rv
            long vipShowImRv = remoteConfig.getLong("vip_show_im_rv");
            ConfigStore.b().au(vipShowImRv);

            // vip buy gems dialog style
            long vipBuyGemsSyle = remoteConfig.getLong("vip_buy_gems_dialog_style");
            ConfigStore.b().av(vipBuyGemsSyle);

            long subscribePurchaseShowType = remoteConfig.getLong("subscribe_purchase_show_type");
            ConfigStore.b().aw(subscribePurchaseShowType);

            long gemsPurchaseShowType = remoteConfig.getLong("gems_purchase_show_type");
            ConfigStore.b().ax(gemsPurchaseShowType);

            long insufficientBalanceShowType = remoteConfig.getLong("insufficient_balance_show_type");
            ConfigStore.b().ay(insufficientBalanceShowType);

            // Each base URL replaces the stored one only when it passes isValidUrl. An empty or
            // rejected remote value leaves the previous URL in place rather than blanking it.
            if(isValidUrl(urlApi)) {
                ConfigStore.b().l(urlApi);
            }
            if(isValidUrl(urlSso)) {
                ConfigStore.b().m(urlSso);
            }
            if(isValidUrl(urlEvent)) {
                ConfigStore.b().n(urlEvent);
            }
            if(isValidUrl(urlUpload)) {
                ConfigStore.b().o(urlUpload);
            }
            // The Zego URL goes through the wider check, which also accepts rtmp and avertp
            // values.
            if(isValidUrl(urlZego, true)) {
                ConfigStore.b().p(urlZego);
            }
            // The URLs are logged whether or not they passed validation, so a logged value may not
            // be the one in use.
            AppLog.b("FirebaseConfig","urlApi : " + urlApi);
            AppLog.b("FirebaseConfig","urlIm : " + urlSso);
            AppLog.b("FirebaseConfig","urlEvent : " + urlEvent);
            AppLog.b("FirebaseConfig","upload : " + urlUpload);
            AppLog.b("FirebaseConfig","urlZego : " + urlZego);
            AppLog.b("FirebaseConfig","callShowHangup : " + callShowHangup);
            AppLog.b("FirebaseConfig","adInterUserDetailRate : " + adInterUserDetailRate);
            AppLog.b("FirebaseConfig","adInterUserDetailLimit : " + adInterUserDetailLimit);
            AppLog.b("FirebaseConfig","adInterVipRate : " + adInterVipRate);
            AppLog.b("FirebaseConfig","adInterVipLimit : " + adInterVipLimit);
            AppLog.b("FirebaseConfig","adInterFreeGemsRate : " + adInterFreeGemsRate);
            AppLog.b("FirebaseConfig","adInterFreeGemsLimit : " + adInterFreeGemsLimit);
            AppLog.b("FirebaseConfig","updateLink : " + updateLink);
            AppLog.b("FirebaseConfig","callVideoPrice : " + callVideoPrice);
            AppLog.b("FirebaseConfig","callVoicePrice : " + callAudioPrice);
            AppLog.b("FirebaseConfig","translatePrice : " + translatePrice);
            AppLog.b("FirebaseConfig","adNativeSplashRate : " + adNativeSplashRate);
            AppLog.b("FirebaseConfig","adNativeHotRate : " + adNativeHotRate);
            AppLog.b("FirebaseConfig","adNativeProfileOutRate : " + adProfileOutRate);
            AppLog.b("FirebaseConfig","adNativeProfileBottomRate : " + adProfileBottomRate);
            AppLog.b("FirebaseConfig","adNativeIMRate : " + adNativeIMRate);
            AppLog.b("FirebaseConfig","roomCountdown : " + roomCountdown);
            AppLog.b("FirebaseConfig","roomMusicTimeLimit : " + roomMusicTimeLimit);
            AppLog.b("FirebaseConfig","roomMusicNumLimit : " + roomMusicNumLimit);
            AppLog.b("FirebaseConfig","gemsLimitedTime : " + buyGemsLimitedTime);
            AppLog.b("FirebaseConfig","gemsGapTime : " + buyGemsIntervalTime);
            AppLog.b("FirebaseConfig","afEventClientControl : " + afEventClientControl);
            AppLog.b("FirebaseConfig","adProfileOutSwitch : " + adProfileOutSwitch);
            AppLog.b("FirebaseConfig","adNearbyNativeBannerShow : " + adNearbyNativeBannerShow);
            AppLog.b("FirebaseConfig","adNearbyNativeBannerRate : " + adNearbyNativeBannerRate);
            AppLog.b("FirebaseConfig","adNearbyNativeBannerLimit : " + adNearbyNativeBannerLimit);
            AppLog.b("FirebaseConfig","bonusTaskTimeLimit : " + bonusTaskTimeLimit);
            AppLog.b("FirebaseConfig","bonusTaskRewardRate : " + bonusTaskRewardRate);
            AppLog.b("FirebaseConfig","bonusTaskImageSend : " + bonusTaskImageSend);
            AppLog.b("FirebaseConfig","bonusTaskVocieSend : " + bonusTaskVocieSend);
            AppLog.b("FirebaseConfig","bonusTaskMessageReceive : " + bonusTaskMessageReceive);
            AppLog.b("FirebaseConfig","bonusanchorReceive : " + bonusanchorReceive);
            // This line alone logs through android.util.Log instead of AppLog, so it bypasses
            // whatever filtering AppLog applies. Its label also differs from the key
            // user_match_turn.
            Log.i("FirebaseConfig", "show_factmatch_btn : " + userMatchTurn);
            AppLog.b("FirebaseConfig","vipPopupShow : " + showVipPopup);
            AppLog.b("FirebaseConfig","catchFishSwitch : " + catchFishSwitch);
            AppLog.b("FirebaseConfig","IsShowLive : " + isShowLiveIcon);
            AppLog.b("FirebaseConfig","adVideoWatchInterval : " + adVideoWatchInterval);
            AppLog.b("FirebaseConfig","liveVideoInviteSwitch : " + liveVideoInviteSwitch);
            AppLog.b("FirebaseConfig","liveVideoInviteLimit : " + liveVideoInviteLimit);
            AppLog.b("FirebaseConfig","liveVideoInviteFirstMin : " + liveVideoInviteFirstMin);
            AppLog.b("FirebaseConfig","liveVideoInviteFirstMax : " + liveVideoInviteFirstMax);
            AppLog.b("FirebaseConfig","liveVideoInviteIntervalMin : " + liveVideoInviteIntervalMin);
            AppLog.b("FirebaseConfig","liveVideoInviteIntervalMax : " + liveVideoInviteIntervalMax);
            AppLog.b("FirebaseConfig","liveVideoAnchorStart : " + liveVideoAnchorStart);
            AppLog.b("FirebaseConfig","feedback_Url: " + feedbackUrl);
            AppLog.b("FirebaseConfig","register_add_email_show: " + registerAddEmailShow);
            AppLog.b("FirebaseConfig","register_add_email_skip_show " + registerAddEmailSkipShow);
            AppLog.b("FirebaseConfig","me_add_email_show: " + meAddEmailShow);
            AppLog.b("FirebaseConfig","callCountdownTime: " + callCountTime);
            AppLog.b("FirebaseConfig","buyVipCloseWindowsSwitch: " + buyVipCloseWindowsSwitch);
            AppLog.b("FirebaseConfig","buyGemsCloseWindowsSwitch: " + buyGemsCloseWindowsSwitch);
            AppLog.b("FirebaseConfig","buyActivityCloseWindowsSwitch: " + buyActivityCloseWindowsSwitch);
            AppLog.b("FirebaseConfig","buyVipNewUserWindowsSwitch: " + buyVipNewUserWindowsSwitch);
            AppLog.b("FirebaseConfig","buyVipChatVideoAndGift: " + buyVipChatVideoAndGift);
            AppLog.b("FirebaseConfig","sayHiUpperLimitFrequency: " + sayHiUpperLimitFrequency);
            AppLog.b("FirebaseConfig","gemBuyFirstChargeDiscountWindowSwitch: " + gemBuyFirstChargeDiscountWindowSwitch);
            AppLog.b("FirebaseConfig","buyVipNonMembersWindowsSwitch: " + buyVipNonMembersWindowsSwitch);
            AppLog.b("FirebaseConfig","feedback_json: " + feedbackJson);
            AppLog.b("FirebaseConfig", "showNotifyDialogUnreadCount: " + showNotifyDialogUnreadCount);
            AppLog.b("FirebaseConfig", "giftGuideSwitch: " + giftGuideSwitch);
            AppLog.b("FirebaseConfig", "giftGuideInterval: " + giftGuideInterval);
            AppLog.b("FirebaseConfig", "giftGuideLimit: " + giftGuideLimit);
            AppLog.b("FirebaseConfig", "requestGiftInterval: " + requestGiftInterval);
            AppLog.b("FirebaseConfig", "preloadGiftResBalance: " + preloadGiftResBalance);
            AppLog.b("FirebaseConfig", "notVipMessaging: " + notVipMessaging);
            AppLog.b("FirebaseConfig", "vipMessaging: " + vipMessaging);
            AppLog.b("FirebaseConfig", "richback_url: " + richbackUrl);
            AppLog.b("FirebaseConfig", "adNativeIMWholeClickable: " + adNativeIMWholeClickable);
            AppLog.b("FirebaseConfig", "adNativeSplashWholeClickable: " + adNativeSplashWholeClickable);
            AppLog.b("FirebaseConfig", "adNativeProfileWholeClickable: " + adProfileBottomWholeClickable);
            AppLog.b("FirebaseConfig", "adNativeNearbyWholeClickable: " + adNativeNearbyWholeClickable);
            AppLog.b("FirebaseConfig", "noneVipShowCallingPage: " + noneVipShowCallingPage);
            AppLog.b("FirebaseConfig", "vipShowCallingPage: " + vipShowCallingPage);
            AppLog.b("FirebaseConfig", "vipShowImRv: " + vipShowImRv);
            AppLog.b("FirebaseConfig", "vipBuyGemsDialogStyle: " + vipBuyGemsSyle);
            AppLog.b("FirebaseConfig", "subscribePurchaseShowType: " + subscribePurchaseShowType);
            AppLog.b("FirebaseConfig", "gemsPurchaseShowType: " + gemsPurchaseShowType);
            AppLog.b("FirebaseConfig", "insufficientBalanceShowType: " + insufficientBalanceShowType);
        }
    }

    /**
     * The default check, used for every base URL except Zego.
     */
    private boolean isValidUrl(String url) {
        return isValidUrl(url, false);
    }

    /**
     * A substring test anywhere in the string, not a prefix or format check. For example, "xhttpy"
     * passes. Any value containing https also contains http, so the https test never changes the
     * result. With isZego, strings containing rtmp or avertp also pass. Null and empty strings
     * always fail.
     */
    private boolean isValidUrl(String url, boolean isZego) {
        if(isZego) {
            return !TextUtils.isEmpty(url) && ((url.contains("http") || url.contains("https")) || url.contains("rtmp") || url.contains("avertp"));
        }
        return !TextUtils.isEmpty(url) && (url.contains("http") || url.contains("https"));
    }
}
