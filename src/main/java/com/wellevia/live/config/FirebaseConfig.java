/*
 * Loads app settings from Firebase Remote Config and copies them into the app's singleton stores.
 * FirebaseConfig is itself a lazily created singleton whose private constructor sets up the Remote
 * Config client and registers defaults from an XML resource before any fetch can start.
 * fetchAndActivate starts an asynchronous fetch, and when the task completes, applyFetchedValues
 * reads each key from the client. Most values go into ConfigStore, the two gem values go to
 * TimeConfig after scaling by 1000, and the VIP popup flag goes to PopupConfig; five base URLs are
 * written only when isValidUrl accepts them. Anything reading those stores sees the previous
 * values until that completion listener has run.
 */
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
 * Holds the single Remote Config client for the process. Its only public entry points are
 * getInstance and fetchAndActivate, so every store update from remote values passes through
 * applyFetchedValues below.
 */
public class FirebaseConfig {

    /**
     * Set once in the constructor and only read afterwards. Every getLong and getString below
     * returns the last activated remote value, or else the XML default registered in the
     * constructor.
     */
    private FirebaseRemoteConfig remoteConfig;
    /**
     * The field is volatile so the double-checked locking in getInstance works. Without it,
     * another thread could see a non-null reference before the constructor's writes are visible.
     */
    private static volatile FirebaseConfig instance = null;

    /**
     * Private, so getInstance is the only way to build it. The client settings and the defaults
     * are both applied here, before any caller can reach fetchAndActivate.
     */
    private FirebaseConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Developer mode is turned off, and the builder's b call receives 3600 before build. The a
        // call on the client receives 0L. Both are in place before setConfigSettings, so they
        // apply to the first fetch.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .b(3600)
                .build();
        remoteConfig.a(0L);
        remoteConfig.setConfigSettings(configSettings);
        // Registering defaults here supplies a value for any key present in remote_config_defaults
        // but absent from the fetched set. Only a key missing from both falls back to 0 or an
        // empty string.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, made while
     * holding the class lock, stops two threads that both saw null from each building their own
     * client wrapper.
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
     * Returns right away, before any value is fetched. The stores change only later, inside the
     * completion listener. Each call registers a fresh listener, so calling it twice applies the
     * values twice, once per completed task.
     */
    public void fetchAndActivate() {
        AppLog.debug("FirebaseConfig", "fetchAndActivate");
        // With no executor given, the Play Services Tasks API runs this listener on the main
        // thread. All the store setters in applyFetchedValues therefore run there too.
        remoteConfig.fetchAndActivate().addOnCompleteListener((Task<Boolean> task) -> {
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
        // A failed task takes no branch at all: nothing is logged and no retry is scheduled in
        // this class. The stores keep their old contents until a later fetchAndActivate call
        // succeeds.
        if(task.isSuccessful()) {
            //call
            long callShowHangup = remoteConfig.getLong("call_show_hangup");
            //inter
            long adInterUserDetailRate = remoteConfig.getLong("ad_inter_user_detail_rate");
            long adInterUserDetailLimit = remoteConfig.getLong("ad_inter_user_detail_limit");
            // Local names do not always follow the key text. For example, adInterVipRate reads
            // "ad_vip_inter_rate" and adInterFreeGemsRate reads "free_gems_fullscreen_rate", so
            // search by the key string when tracing a value.
            long adInterVipRate = remoteConfig.getLong("ad_vip_inter_rate");
            long adInterVipLimit = remoteConfig.getLong("ad_vip_inter_limit");
            long adInterFreeGemsRate = remoteConfig.getLong("free_gems_fullscreen_rate");
            long adInterFreeGemsLimit = remoteConfig.getLong("free_gems_fullscreen_limit");
            // Unlike the five base URLs, this link is stored without an isValidUrl check. An empty
            // string from the client is written to ConfigStore as it is.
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
            // These two values are not stored in ConfigStore. They are multiplied by 1000 and
            // passed to TimeConfig further down.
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
            // The local is spelled bonusTaskVocieSend but is passed to setBonusTaskVoiceSend.
            // Likewise, bonusanchorReceive reads "bonus_task_host_reward" and is passed to
            // setBonusTaskHostReward.
            long bonusTaskVocieSend = remoteConfig.getLong("bonus_task_voice_send");
            long bonusTaskMessageReceive = remoteConfig.getLong("bonus_task_message_receive");
            long bonusanchorReceive = remoteConfig.getLong("bonus_task_host_reward");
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
            // The min and max pairs for the first invite and for the interval are stored exactly
            // as read. Nothing here checks that min is not greater than max; a remote first_min of
            // 10 with first_max of 5 is stored as 10 and 5.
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
            // Both URLs are stored without isValidUrl, so any string, including an empty one,
            // replaces the stored value.
            String feedbackUrl = remoteConfig.getString("feedback_url");
            String richbackUrl = remoteConfig.getString("rich_back_url");
            // Write phase. ConfigStore.getInstance() is fetched again for each setter, and each
            // value is stored raw unless a scaling step is shown.
            ConfigStore.getInstance().setRegisterAddEmailShow(registerAddEmailShow);
            ConfigStore.getInstance().setRegisterAddEmailSkipShow(registerAddEmailSkipShow);
            ConfigStore.getInstance().setMeAddEmailShow(meAddEmailShow);

            ConfigStore.getInstance().setCallShowHangup(callShowHangup);
            ConfigStore.getInstance().setAdInterUserDetailRate(adInterUserDetailRate);
            ConfigStore.getInstance().setAdInterUserDetailLimit(adInterUserDetailLimit);
            ConfigStore.getInstance().setAdInterVipRate(adInterVipRate);
            ConfigStore.getInstance().setAdInterVipLimit(adInterVipLimit);
            ConfigStore.getInstance().setAdInterFreeGemsRate(adInterFreeGemsRate);
            ConfigStore.getInstance().setAdInterFreeGemsLimit(adInterFreeGemsLimit);
            ConfigStore.getInstance().setUpdateLink(updateLink);
            ConfigStore.getInstance().setCallVideoPrice(callVideoPrice);
            ConfigStore.getInstance().setCallAudioPrice(callAudioPrice);
            ConfigStore.getInstance().setTranslatePrice(translatePrice);
            ConfigStore.getInstance().setAdNativeSplashRate(adNativeSplashRate);
            ConfigStore.getInstance().setAdNativeHotRate(adNativeHotRate);
            ConfigStore.getInstance().setAdProfileOutRate(adProfileOutRate);
            ConfigStore.getInstance().setAdProfileBottomRate(adProfileBottomRate);
            ConfigStore.getInstance().setAdNativeIMRate(adNativeIMRate);
            ConfigStore.getInstance().setRoomCountdown(roomCountdown);
            ConfigStore.getInstance().setRoomMusicTimeLimit(roomMusicTimeLimit);
            ConfigStore.getInstance().setRoomMusicNumLimit(roomMusicNumLimit);
            // Long multiplication by 1000 before storing. A remote value of 30 is stored as 30000,
            // and a missing key stays 0. The log lines further down print the unscaled remote
            // value.
            TimeConfig.getInstance().setGemsLimitedTime(buyGemsLimitedTime * 1000);
            TimeConfig.getInstance().setGemsGapTime(buyGemsIntervalTime * 1000);
            ConfigStore.getInstance().setAfEventClientControl(afEventClientControl);
            ConfigStore.getInstance().setAdProfileOutSwitch(adProfileOutSwitch);
            ConfigStore.getInstance().setAdNearbyNativeBannerShow(adNearbyNativeBannerShow);
            ConfigStore.getInstance().setAdNearbyNativeBannerRate(adNearbyNativeBannerRate);
            ConfigStore.getInstance().setAdNearbyNativeBannerLimit(adNearbyNativeBannerLimit);
            ConfigStore.getInstance().setUserMatchTurn(userMatchTurn);
            ConfigStore.getInstance().setBonusTaskTimeLimit(bonusTaskTimeLimit);
            ConfigStore.getInstance().setBonusTaskRewardRate(bonusTaskRewardRate);
            ConfigStore.getInstance().setBonusTaskImageSend(bonusTaskImageSend);
            ConfigStore.getInstance().setBonusTaskVoiceSend(bonusTaskVocieSend);
            ConfigStore.getInstance().setBonusTaskMessageReceive(bonusTaskMessageReceive);
            ConfigStore.getInstance().setBonusTaskHostReward(bonusanchorReceive);
            ConfigStore.getInstance().setDailyTaskSwitch(dailyTaskSwitch);
            // The only write to PopupConfig in this method.
            PopupConfig.getInstance().setVipPopupShow(showVipPopup);
            ConfigStore.getInstance().setCatchFishSwitch(catchFishSwitch);
            ConfigStore.getInstance().setGameFruitSwitch(gameFruitSwitch);
            ConfigStore.getInstance().setGamePlaneSwitch(gamePlaneSwitch);
            ConfigStore.getInstance().setShowLiveIcon(isShowLiveIcon);
            ConfigStore.getInstance().setAdVideoWatchInterval(adVideoWatchInterval);
            ConfigStore.getInstance().setLiveVideoInviteSwitch(liveVideoInviteSwitch);
            ConfigStore.getInstance().setLiveVideoInviteLimit(liveVideoInviteLimit);
            ConfigStore.getInstance().setLiveVideoInviteFirstMin(liveVideoInviteFirstMin);
            ConfigStore.getInstance().setLiveVideoInviteFirstMax(liveVideoInviteFirstMax);
            ConfigStore.getInstance().setLiveVideoInviteIntervalMin(liveVideoInviteIntervalMin);
            ConfigStore.getInstance().setLiveVideoInviteIntervalMax(liveVideoInviteIntervalMax);
            ConfigStore.getInstance().setLiveVideoAnchorStart(liveVideoAnchorStart);
            ConfigStore.getInstance().setFeedbackUrl(feedbackUrl);
            ConfigStore.getInstance().setRichBackUrl(richbackUrl);

            //callCountTime
            ConfigStore.getInstance().setCallCountdownTime(callCountTime * 1000);

            //vip close windows
            long buyVipCloseWindowsSwitch = remoteConfig.getLong("buy_vip_close_windows_switch");
            ConfigStore.getInstance().setBuyVipCloseWindowsSwitch(buyVipCloseWindowsSwitch);

            //gem close windows
            long buyGemsCloseWindowsSwitch = remoteConfig.getLong("buy_gems_close_windows_switch");
            ConfigStore.getInstance().setBuyGemsCloseWindowsSwitch(buyGemsCloseWindowsSwitch);

            //activity close windows
            long buyActivityCloseWindowsSwitch = remoteConfig.getLong("buy_activity_close_windows_switch");
            ConfigStore.getInstance().setBuyActivityCloseWindowsSwitch(buyActivityCloseWindowsSwitch);

            //vip new user windows
            long buyVipNewUserWindowsSwitch = remoteConfig.getLong("buy_vip_new_user_windows_switch");
            ConfigStore.getInstance().setBuyVipNewUserWindowsSwitch(buyVipNewUserWindowsSwitch);

            //vip chat video and gift
            long buyVipChatVideoAndGift = remoteConfig.getLong("buy_vip_chat_video_and_gift");
            ConfigStore.getInstance().setBuyVipChatVideoAndGift(buyVipChatVideoAndGift);

            // say hi upper limit frequency
            long sayHiUpperLimitFrequency = remoteConfig.getLong("SayHi_upper_limit_frequency");
            ConfigStore.getInstance().setSayHiUpperLimitFrequency(sayHiUpperLimitFrequency);

            // gem buy first charge discount window switch
            long gemBuyFirstChargeDiscountWindowSwitch = remoteConfig.getLong("gem_buy_first_charge_discount_window_switch");
            ConfigStore.getInstance().setGemBuyFirstChargeDiscountWindowSwitch(gemBuyFirstChargeDiscountWindowSwitch);

            //vip non-members windows
            long buyVipNonMembersWindowsSwitch = remoteConfig.getLong("buy_vip_non_members_windows_switch");
            ConfigStore.getInstance().setBuyVipNonMembersWindowsSwitch(buyVipNonMembersWindowsSwitch);

            // Stored as the raw string. It is not parsed or validated here, so malformed JSON is
            // only found by whoever reads it from ConfigStore.
            String feedbackJson = remoteConfig.getString("feedback_json");
            ConfigStore.getInstance().setFeedbackJson(feedbackJson);
            // show notify dialog unread count
            long showNotifyDialogUnreadCount = remoteConfig.getLong("show_notify_dialog_unread_count");
            ConfigStore.getInstance().setShowNotifyDialogUnreadCount(showNotifyDialogUnreadCount);

            // gift guide switch
            long giftGuideSwitch = remoteConfig.getLong("gift_guide_switch");
            ConfigStore.getInstance().setGiftGuideSwitch(giftGuideSwitch);
            // gift guide interval time
            long giftGuideInterval = remoteConfig.getLong("gift_guide_interval");
            ConfigStore.getInstance().setGiftGuideInterval(giftGuideInterval);
            // gift guide limit
            long giftGuideLimit = remoteConfig.getLong("gift_guide_limit");
            ConfigStore.getInstance().setGiftGuideLimit(giftGuideLimit);

            // request gift interval
            long requestGiftInterval = remoteConfig.getLong("request_gift_interval");
            ConfigStore.getInstance().setRequestGiftInterval(requestGiftInterval);
            // preload gift resource balance
            long preloadGiftResBalance = remoteConfig.getLong("preload_gift_res_balance");
            ConfigStore.getInstance().setPreloadGiftResBalance(preloadGiftResBalance);

            // not VIP messaging
            long notVipMessaging = remoteConfig.getLong("Not_VIP_messaging");
            ConfigStore.getInstance().setNotVipMessaging(notVipMessaging);

            // VIP messaging
            long vipMessaging = remoteConfig.getLong("VIP_messaging");
            ConfigStore.getInstance().setVipMessaging(vipMessaging);

            // ad native im whole clickable
            long adNativeIMWholeClickable = remoteConfig.getLong("ad_native_im_whole_clickable");
            ConfigStore.getInstance().setAdNativeIMWholeClickable(adNativeIMWholeClickable);
            // ad native splash whole clickable
            long adNativeSplashWholeClickable = remoteConfig.getLong("ad_native_splash_whole_clickable");
            ConfigStore.getInstance().setAdNativeSplashWholeClickable(adNativeSplashWholeClickable);
            // ad native profile bottom whole clickable
            long adProfileBottomWholeClickable = remoteConfig.getLong("ad_native_profile_bottom_whole_clickable");
            ConfigStore.getInstance().setAdProfileBottomWholeClickable(adProfileBottomWholeClickable);
            // ad native nearby whole clickable
            long adNativeNearbyWholeClickable = remoteConfig.getLong("ad_native_nearby_whole_clickable");
            ConfigStore.getInstance().setAdNativeNearbyWholeClickable(adNativeNearbyWholeClickable);

            // none vip show calling page
            long noneVipShowCallingPage = remoteConfig.getLong("none_vip_show_calling_page_2");
            ConfigStore.getInstance().setNoneVipShowCallingPage(noneVipShowCallingPage);
            // vip show calling page
            long vipShowCallingPage = remoteConfig.getLong("vip_show_calling_page_2");
            ConfigStore.getInstance().setVipShowCallingPage(vipShowCallingPage);

            // vip show im rv
            long vipShowImRv = remoteConfig.getLong("vip_show_im_rv");
            ConfigStore.getInstance().setVipShowImRv(vipShowImRv);

            // vip buy gems dialog style
            long vipBuyGemsSyle = remoteConfig.getLong("vip_buy_gems_dialog_style");
            ConfigStore.getInstance().setVipBuyGemsDialogStyle(vipBuyGemsSyle);

            // The three show-type values are stored raw. Their meaning is decided by the code that
            // reads them from ConfigStore.
            long subscribePurchaseShowType = remoteConfig.getLong("subscribe_purchase_show_type");
            ConfigStore.getInstance().setSubscribePurchaseShowType(subscribePurchaseShowType);

            long gemsPurchaseShowType = remoteConfig.getLong("gems_purchase_show_type");
            ConfigStore.getInstance().setGemsPurchaseShowType(gemsPurchaseShowType);

            long insufficientBalanceShowType = remoteConfig.getLong("insufficient_balance_show_type");
            ConfigStore.getInstance().setInsufficientBalanceShowType(insufficientBalanceShowType);

            // URL writes are guarded, so an empty or rejected remote value leaves the earlier
            // stored URL in place. The IM URL comes from the "url_sso" key.
            if(isValidUrl(urlApi)) {
                ConfigStore.getInstance().setApiUrl(urlApi);
            }
            if(isValidUrl(urlSso)) {
                ConfigStore.getInstance().setImUrl(urlSso);
            }
            if(isValidUrl(urlEvent)) {
                ConfigStore.getInstance().setReportUrl(urlEvent);
            }
            if(isValidUrl(urlUpload)) {
                ConfigStore.getInstance().setUploadUrl(urlUpload);
            }
            // Only the Zego URL uses the wider check, which also accepts rtmp and avertp strings.
            if(isValidUrl(urlZego, true)) {
                ConfigStore.getInstance().setZegoUrl(urlZego);
            }
            // These logs run after the checks but print the raw values, including a URL that
            // isValidUrl rejected. A logged URL is therefore not always the stored one.
            AppLog.debug("FirebaseConfig","urlApi : " + urlApi);
            AppLog.debug("FirebaseConfig","urlIm : " + urlSso);
            AppLog.debug("FirebaseConfig","urlEvent : " + urlEvent);
            AppLog.debug("FirebaseConfig","upload : " + urlUpload);
            AppLog.debug("FirebaseConfig","urlZego : " + urlZego);
            AppLog.debug("FirebaseConfig","callShowHangup : " + callShowHangup);
            AppLog.debug("FirebaseConfig","adInterUserDetailRate : " + adInterUserDetailRate);
            AppLog.debug("FirebaseConfig","adInterUserDetailLimit : " + adInterUserDetailLimit);
            AppLog.debug("FirebaseConfig","adInterVipRate : " + adInterVipRate);
            AppLog.debug("FirebaseConfig","adInterVipLimit : " + adInterVipLimit);
            AppLog.debug("FirebaseConfig","adInterFreeGemsRate : " + adInterFreeGemsRate);
            AppLog.debug("FirebaseConfig","adInterFreeGemsLimit : " + adInterFreeGemsLimit);
            AppLog.debug("FirebaseConfig","updateLink : " + updateLink);
            AppLog.debug("FirebaseConfig","callVideoPrice : " + callVideoPrice);
            AppLog.debug("FirebaseConfig","callVoicePrice : " + callAudioPrice);
            AppLog.debug("FirebaseConfig","translatePrice : " + translatePrice);
            AppLog.debug("FirebaseConfig","adNativeSplashRate : " + adNativeSplashRate);
            AppLog.debug("FirebaseConfig","adNativeHotRate : " + adNativeHotRate);
            AppLog.debug("FirebaseConfig","adNativeProfileOutRate : " + adProfileOutRate);
            AppLog.debug("FirebaseConfig","adNativeProfileBottomRate : " + adProfileBottomRate);
            AppLog.debug("FirebaseConfig","adNativeIMRate : " + adNativeIMRate);
            AppLog.debug("FirebaseConfig","roomCountdown : " + roomCountdown);
            AppLog.debug("FirebaseConfig","roomMusicTimeLimit : " + roomMusicTimeLimit);
            AppLog.debug("FirebaseConfig","roomMusicNumLimit : " + roomMusicNumLimit);
            // Prints the unscaled value. TimeConfig holds this number times 1000.
            AppLog.debug("FirebaseConfig","gemsLimitedTime : " + buyGemsLimitedTime);
            AppLog.debug("FirebaseConfig","gemsGapTime : " + buyGemsIntervalTime);
            AppLog.debug("FirebaseConfig","afEventClientControl : " + afEventClientControl);
            AppLog.debug("FirebaseConfig","adProfileOutSwitch : " + adProfileOutSwitch);
            AppLog.debug("FirebaseConfig","adNearbyNativeBannerShow : " + adNearbyNativeBannerShow);
            AppLog.debug("FirebaseConfig","adNearbyNativeBannerRate : " + adNearbyNativeBannerRate);
            AppLog.debug("FirebaseConfig","adNearbyNativeBannerLimit : " + adNearbyNativeBannerLimit);
            AppLog.debug("FirebaseConfig","bonusTaskTimeLimit : " + bonusTaskTimeLimit);
            AppLog.debug("FirebaseConfig","bonusTaskRewardRate : " + bonusTaskRewardRate);
            AppLog.debug("FirebaseConfig","bonusTaskImageSend : " + bonusTaskImageSend);
            AppLog.debug("FirebaseConfig","bonusTaskVocieSend : " + bonusTaskVocieSend);
            AppLog.debug("FirebaseConfig","bonusTaskMessageReceive : " + bonusTaskMessageReceive);
            AppLog.debug("FirebaseConfig","bonusanchorReceive : " + bonusanchorReceive);
            // This line uses android.util.Log at info level instead of AppLog.debug, and its label
            // "show_factmatch_btn" differs from the key "user_match_turn".
            Log.i("FirebaseConfig", "show_factmatch_btn : " + userMatchTurn);
            AppLog.debug("FirebaseConfig","vipPopupShow : " + showVipPopup);
            AppLog.debug("FirebaseConfig","catchFishSwitch : " + catchFishSwitch);
            AppLog.debug("FirebaseConfig","IsShowLive : " + isShowLiveIcon);
            AppLog.debug("FirebaseConfig","adVideoWatchInterval : " + adVideoWatchInterval);
            AppLog.debug("FirebaseConfig","liveVideoInviteSwitch : " + liveVideoInviteSwitch);
            AppLog.debug("FirebaseConfig","liveVideoInviteLimit : " + liveVideoInviteLimit);
            AppLog.debug("FirebaseConfig","liveVideoInviteFirstMin : " + liveVideoInviteFirstMin);
            AppLog.debug("FirebaseConfig","liveVideoInviteFirstMax : " + liveVideoInviteFirstMax);
            AppLog.debug("FirebaseConfig","liveVideoInviteIntervalMin : " + liveVideoInviteIntervalMin);
            AppLog.debug("FirebaseConfig","liveVideoInviteIntervalMax : " + liveVideoInviteIntervalMax);
            AppLog.debug("FirebaseConfig","liveVideoAnchorStart : " + liveVideoAnchorStart);
            AppLog.debug("FirebaseConfig","feedback_Url: " + feedbackUrl);
            AppLog.debug("FirebaseConfig","register_add_email_show: " + registerAddEmailShow);
            AppLog.debug("FirebaseConfig","register_add_email_skip_show " + registerAddEmailSkipShow);
            AppLog.debug("FirebaseConfig","me_add_email_show: " + meAddEmailShow);
            // Raw remote value. ConfigStore holds this times 1000.
            AppLog.debug("FirebaseConfig","callCountdownTime: " + callCountTime);
            AppLog.debug("FirebaseConfig","buyVipCloseWindowsSwitch: " + buyVipCloseWindowsSwitch);
            AppLog.debug("FirebaseConfig","buyGemsCloseWindowsSwitch: " + buyGemsCloseWindowsSwitch);
            AppLog.debug("FirebaseConfig","buyActivityCloseWindowsSwitch: " + buyActivityCloseWindowsSwitch);
            AppLog.debug("FirebaseConfig","buyVipNewUserWindowsSwitch: " + buyVipNewUserWindowsSwitch);
            AppLog.debug("FirebaseConfig","buyVipChatVideoAndGift: " + buyVipChatVideoAndGift);
            AppLog.debug("FirebaseConfig","sayHiUpperLimitFrequency: " + sayHiUpperLimitFrequency);
            AppLog.debug("FirebaseConfig","gemBuyFirstChargeDiscountWindowSwitch: " + gemBuyFirstChargeDiscountWindowSwitch);
            AppLog.debug("FirebaseConfig","buyVipNonMembersWindowsSwitch: " + buyVipNonMembersWindowsSwitch);
            // Prints the whole feedback JSON string as fetched.
            AppLog.debug("FirebaseConfig","feedback_json: " + feedbackJson);
            AppLog.debug("FirebaseConfig", "showNotifyDialogUnreadCount: " + showNotifyDialogUnreadCount);
            AppLog.debug("FirebaseConfig", "giftGuideSwitch: " + giftGuideSwitch);
            AppLog.debug("FirebaseConfig", "giftGuideInterval: " + giftGuideInterval);
            AppLog.debug("FirebaseConfig", "giftGuideLimit: " + giftGuideLimit);
            AppLog.debug("FirebaseConfig", "requestGiftInterval: " + requestGiftInterval);
            AppLog.debug("FirebaseConfig", "preloadGiftResBalance: " + preloadGiftResBalance);
            AppLog.debug("FirebaseConfig", "notVipMessaging: " + notVipMessaging);
            AppLog.debug("FirebaseConfig", "vipMessaging: " + vipMessaging);
            AppLog.debug("FirebaseConfig", "richback_url: " + richbackUrl);
            AppLog.debug("FirebaseConfig", "adNativeIMWholeClickable: " + adNativeIMWholeClickable);
            AppLog.debug("FirebaseConfig", "adNativeSplashWholeClickable: " + adNativeSplashWholeClickable);
            AppLog.debug("FirebaseConfig", "adNativeProfileWholeClickable: " + adProfileBottomWholeClickable);
            AppLog.debug("FirebaseConfig", "adNativeNearbyWholeClickable: " + adNativeNearbyWholeClickable);
            AppLog.debug("FirebaseConfig", "noneVipShowCallingPage: " + noneVipShowCallingPage);
            AppLog.debug("FirebaseConfig", "vipShowCallingPage: " + vipShowCallingPage);
            AppLog.debug("FirebaseConfig", "vipShowImRv: " + vipShowImRv);
            AppLog.debug("FirebaseConfig", "vipBuyGemsDialogStyle: " + vipBuyGemsSyle);
            AppLog.debug("FirebaseConfig", "subscribePurchaseShowType: " + subscribePurchaseShowType);
            AppLog.debug("FirebaseConfig", "gemsPurchaseShowType: " + gemsPurchaseShowType);
            AppLog.debug("FirebaseConfig", "insufficientBalanceShowType: " + insufficientBalanceShowType);
        }
    }

    /**
     * Applies the plain http check used for the API, IM, report and upload URLs.
     */
    private boolean isValidUrl(String url) {
        return isValidUrl(url, false);
    }

    private boolean isValidUrl(String url, boolean isZego) {
        if(isZego) {
            // Zego branch: any non-empty string containing "http", "rtmp" or "avertp" anywhere
            // passes.
            return !TextUtils.isEmpty(url) && ((url.contains("http") || url.contains("https")) || url.contains("rtmp") || url.contains("avertp"));
        }
        // Non-Zego branch: TextUtils.isEmpty treats both null and "" as empty, so either returns
        // false before any contains call is made.
        return !TextUtils.isEmpty(url) && (url.contains("http") || url.contains("https"));
    }
}
