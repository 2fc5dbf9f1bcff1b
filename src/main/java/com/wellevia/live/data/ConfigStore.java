/*
 * Singleton over one private SharedPreferences file named config_store, reached through the
 * application context on every call. URL getters fall back to local addresses whose ports come
 * from system properties. The user is held as Gson JSON, and each setter writes one key with
 * apply(), storing numbers as longs and text as strings. SharedPreferences throws
 * ClassCastException when a key is read with a different type, so any reader must use the type its
 * setter wrote.
 */
package com.wellevia.live.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wellevia.live.SocialApplication;
import com.wellevia.live.network.bean.UserInfo;

import java.util.ArrayList;

/**
 * The app's settings: the remote config values (kept under their remote keys), the base URLs and the
 * signed-in user, in SharedPreferences.
 */
public class ConfigStore {

    private static final ConfigStore instance = new ConfigStore();
    private final Gson gson = new Gson();

    public static ConfigStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        // The preferences are looked up on each call, not cached. SocialApplication must already
        // be created, since getContext() is null before its onCreate.
        return SocialApplication.getContext().getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }

    // Before the first fetch the URLs point at this machine, on the ports of the stand-in servers.
    private static String local(String property, String port) {
        return "127.0.0.1:" + System.getProperty(property, port);
    }

    public String getApiUrl() {
        return prefs().getString("url_api", "http://" + local("api.port", "18080") + "/");
    }

    public String getImUrl() {
        return prefs().getString("url_sso", local("im.port", "18081"));
    }

    public String getReportUrl() {
        // The report and upload defaults share the API host and port and differ only in path.
        return prefs().getString("url_report", "http://" + local("api.port", "18080") + "/report");
    }

    public String getUploadUrl() {
        return prefs().getString("url_upload", "http://" + local("api.port", "18080") + "/verify/upload");
    }

    public String getZegoUrl() {
        // There is no local default: this returns an empty string until a value is stored.
        return prefs().getString("url_zego", "");
    }

    /** The signed-in user; an empty one until the API server has answered. */
    public UserInfo getUser() {
        String json = prefs().getString("user_info", null);
        // The JSON is parsed anew on each call, so edits to the returned object are lost unless
        // passed to setUserInfo.
        return json == null ? new UserInfo() : gson.fromJson(json, UserInfo.class);
    }

    public UserInfo getUserInfo() {
        return getUser();
    }

    public void setUserInfo(UserInfo user) {
        // The user is stored as JSON text. setUserInfo(null) stores the text null, which getUser
        // then parses back to null.
        put("user_info", gson.toJson(user));
    }

    public void setVipEntry(int entry) {
        // This is the only int entry; every other number here is stored as a long.
        prefs().edit().putInt("vip_entry", entry).apply();
    }

    public void setCountryList(ArrayList list) {
        put("country_list", gson.toJson(list));
    }

    public boolean isPermissionRequested() {
        return prefs().getBoolean("permission_requested", false);
    }

    public void setPermissionRequested(boolean requested) {
        // BaseBindingFragment.requestPermission sets this to true before the camera prompt.
        prefs().edit().putBoolean("permission_requested", requested).apply();
    }

    /**
     * The two put overloads are picked by argument type, so long setters and String setters store
     * different preference types.
     */
    private void put(String key, long value) {
        // apply() updates memory at once and writes to disk in the background. Each call opens its
        // own editor and commits on its own.
        prefs().edit().putLong(key, value).apply();
    }

    private void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Each setter below stores one value under a fixed key. Several keys differ from the method
     * name, so search by key, not by name.
     */
    public void setShowLiveIcon(long value) { put("is_show_live_icon", value); }
    public void setCallShowHangup(long value) { put("call_show_hangup", value); }
    public void setUserMatchTurn(long value) { put("user_match_turn", value); }
    public void setAdInterUserDetailRate(long value) { put("ad_inter_user_detail_rate", value); }
    public void setAdInterUserDetailLimit(long value) { put("ad_inter_user_detail_limit", value); }
    /**
     * The key is ad_vip_inter_rate, with the words in a different order from the method name.
     */
    public void setAdInterVipRate(long value) { put("ad_vip_inter_rate", value); }
    public void setAdInterVipLimit(long value) { put("ad_vip_inter_limit", value); }
    /**
     * The free-gems setters use the free_gems_fullscreen keys.
     */
    public void setAdInterFreeGemsRate(long value) { put("free_gems_fullscreen_rate", value); }
    /**
     * This one stores a string, unlike its long neighbours.
     */
    public void setUpdateLink(String value) { put("gg_update_link", value); }
    public void setAdInterFreeGemsLimit(long value) { put("free_gems_fullscreen_limit", value); }
    public void setAdNearbyNativeBannerLimit(long value) { put("nearby_native_banner_limit", value); }
    /**
     * The URL setters write the keys that the URL getters above read, so a stored value replaces
     * the local default.
     */
    public void setApiUrl(String value) { put("url_api", value); }
    public void setCallVideoPrice(long value) { put("call_video_price", value); }
    /**
     * The IM URL is stored under url_sso, the key getImUrl reads.
     */
    public void setImUrl(String value) { put("url_sso", value); }
    public void setCallAudioPrice(long value) { put("call_audio_price", value); }
    public void setReportUrl(String value) { put("url_report", value); }
    public void setTranslatePrice(long value) { put("translation_price", value); }
    public void setUploadUrl(String value) { put("url_upload", value); }
    public void setAdNativeSplashRate(long value) { put("ad_native_splash_rate", value); }
    public void setZegoUrl(String value) { put("url_zego", value); }
    public void setAdNativeHotRate(long value) { put("ad_native_hot_rate", value); }
    public void setFeedbackUrl(String value) { put("feedback_url", value); }
    /**
     * The profile setters use ad_native_profile keys, which add native to the method's words.
     */
    public void setAdProfileOutRate(long value) { put("ad_native_profile_out_rate", value); }
    public void setRichBackUrl(String value) { put("rich_back_url", value); }
    public void setAdProfileBottomRate(long value) { put("ad_native_profile_bottom_rate", value); }
    /**
     * Stored as plain text; any JSON parsing is left to readers.
     */
    public void setFeedbackJson(String value) { put("feedback_json", value); }
    public void setAdNativeIMRate(long value) { put("ad_native_im_rate", value); }
    /**
     * The room and bonus_task setters map one-to-one onto keys of the same words.
     */
    public void setRoomCountdown(long value) { put("room_countdown", value); }
    public void setRoomMusicTimeLimit(long value) { put("room_music_time_limit", value); }
    public void setRoomMusicNumLimit(long value) { put("room_music_num_limit", value); }
    public void setAfEventClientControl(long value) { put("af_event_client_control", value); }
    /**
     * The key adds type: ad_profile_out_type_switch.
     */
    public void setAdProfileOutSwitch(long value) { put("ad_profile_out_type_switch", value); }
    public void setAdNearbyNativeBannerShow(long value) { put("nearby_native_banner_show", value); }
    public void setAdNearbyNativeBannerRate(long value) { put("nearby_native_banner_rate", value); }
    public void setBonusTaskTimeLimit(long value) { put("bonus_task_time_limit", value); }
    public void setBonusTaskRewardRate(long value) { put("bonus_task_reward_rate", value); }
    public void setBonusTaskImageSend(long value) { put("bonus_task_image_send", value); }
    public void setBonusTaskVoiceSend(long value) { put("bonus_task_voice_send", value); }
    public void setBonusTaskMessageReceive(long value) { put("bonus_task_message_receive", value); }
    public void setBonusTaskHostReward(long value) { put("bonus_task_host_reward", value); }
    public void setDailyTaskSwitch(long value) { put("daily_task_switch", value); }
    public void setCatchFishSwitch(long value) { put("catch_fish_switch", value); }
    public void setGameFruitSwitch(long value) { put("game_fruit_switch", value); }
    public void setGamePlaneSwitch(long value) { put("game_plane_switch", value); }
    public void setAdVideoWatchInterval(long value) { put("ad_video_watch_interval", value); }
    /**
     * The six live_video_invite values are stored independently; nothing here checks that a min is
     * not above its max.
     */
    public void setLiveVideoInviteSwitch(long value) { put("live_video_invite_switch", value); }
    public void setLiveVideoInviteLimit(long value) { put("live_video_invite_limit", value); }
    public void setLiveVideoInviteFirstMin(long value) { put("live_video_invite_first_min", value); }
    public void setLiveVideoInviteFirstMax(long value) { put("live_video_invite_first_max", value); }
    public void setLiveVideoInviteIntervalMin(long value) { put("live_video_invite_interval_min", value); }
    public void setLiveVideoInviteIntervalMax(long value) { put("live_video_invite_interval_max", value); }
    public void setLiveVideoAnchorStart(long value) { put("live_video_anchor_start", value); }
    public void setRegisterAddEmailShow(long value) { put("register_add_email_show", value); }
    public void setRegisterAddEmailSkipShow(long value) { put("register_add_email_skip_show", value); }
    public void setMeAddEmailShow(long value) { put("me_add_email_show", value); }
    public void setCallCountdownTime(long value) { put("call_countdown_time", value); }
    public void setBuyVipCloseWindowsSwitch(long value) { put("buy_vip_close_windows_switch", value); }
    public void setBuyGemsCloseWindowsSwitch(long value) { put("buy_gems_close_windows_switch", value); }
    public void setBuyActivityCloseWindowsSwitch(long value) { put("buy_activity_close_windows_switch", value); }
    public void setBuyVipNewUserWindowsSwitch(long value) { put("buy_vip_new_user_windows_switch", value); }
    public void setBuyVipChatVideoAndGift(long value) { put("buy_vip_chat_video_and_gift", value); }
    /**
     * Keys are case-sensitive: this one starts with a capitalised SayHi_ and must be read back
     * exactly so.
     */
    public void setSayHiUpperLimitFrequency(long value) { put("SayHi_upper_limit_frequency", value); }
    public void setGemBuyFirstChargeDiscountWindowSwitch(long value) { put("gem_buy_first_charge_discount_window_switch", value); }
    public void setBuyVipNonMembersWindowsSwitch(long value) { put("buy_vip_non_members_windows_switch", value); }
    public void setShowNotifyDialogUnreadCount(long value) { put("show_notify_dialog_unread_count", value); }
    public void setGiftGuideSwitch(long value) { put("gift_guide_switch", value); }
    public void setGiftGuideInterval(long value) { put("gift_guide_interval", value); }
    public void setGiftGuideLimit(long value) { put("gift_guide_limit", value); }
    public void setRequestGiftInterval(long value) { put("request_gift_interval", value); }
    public void setPreloadGiftResBalance(long value) { put("preload_gift_res_balance", value); }
    /**
     * Not_VIP_messaging and VIP_messaging also keep their capitals.
     */
    public void setNotVipMessaging(long value) { put("Not_VIP_messaging", value); }
    public void setVipMessaging(long value) { put("VIP_messaging", value); }
    public void setAdNativeIMWholeClickable(long value) { put("ad_native_im_whole_clickable", value); }
    public void setAdNativeSplashWholeClickable(long value) { put("ad_native_splash_whole_clickable", value); }
    /**
     * The key adds native_ after ad_, as the other profile keys do.
     */
    public void setAdProfileBottomWholeClickable(long value) { put("ad_native_profile_bottom_whole_clickable", value); }
    public void setAdNativeNearbyWholeClickable(long value) { put("ad_native_nearby_whole_clickable", value); }
    /**
     * Both calling-page keys end in _2.
     */
    public void setNoneVipShowCallingPage(long value) { put("none_vip_show_calling_page_2", value); }
    public void setVipShowCallingPage(long value) { put("vip_show_calling_page_2", value); }
    public void setVipShowImRv(long value) { put("vip_show_im_rv", value); }
    public void setVipBuyGemsDialogStyle(long value) { put("vip_buy_gems_dialog_style", value); }
    /**
     * Show-type and style values are stored as plain longs; their meaning is left to readers.
     */
    public void setSubscribePurchaseShowType(long value) { put("subscribe_purchase_show_type", value); }
    public void setGemsPurchaseShowType(long value) { put("gems_purchase_show_type", value); }
    public void setInsufficientBalanceShowType(long value) { put("insufficient_balance_show_type", value); }
}
