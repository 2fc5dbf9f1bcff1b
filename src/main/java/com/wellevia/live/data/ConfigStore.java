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

    public static ConfigStore b() {
        return instance;
    }

    private SharedPreferences prefs() {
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
        return prefs().getString("url_report", "http://" + local("api.port", "18080") + "/report");
    }

    public String getUploadUrl() {
        return prefs().getString("url_upload", "http://" + local("api.port", "18080") + "/verify/upload");
    }

    public String getZegoUrl() {
        return prefs().getString("url_zego", "");
    }

    /** The signed-in user; an empty one until the API server has answered. */
    public UserInfo getUser() {
        String json = prefs().getString("user_info", null);
        return json == null ? new UserInfo() : gson.fromJson(json, UserInfo.class);
    }

    public UserInfo getUserInfo() {
        return getUser();
    }

    public void setUserInfo(UserInfo user) {
        put("user_info", gson.toJson(user));
    }

    public void setVipEntry(int entry) {
        prefs().edit().putInt("vip_entry", entry).apply();
    }

    public void setCountryList(ArrayList list) {
        put("country_list", gson.toJson(list));
    }

    public boolean isPermissionRequested() {
        return prefs().getBoolean("permission_requested", false);
    }

    public void setPermissionRequested(boolean requested) {
        prefs().edit().putBoolean("permission_requested", requested).apply();
    }

    private void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    private void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void a(long value) { put("is_show_live_icon", value); }
    public void c(long value) { put("call_show_hangup", value); }
    public void d(long value) { put("user_match_turn", value); }
    public void e(long value) { put("ad_inter_user_detail_rate", value); }
    public void f(long value) { put("ad_inter_user_detail_limit", value); }
    public void g(long value) { put("ad_vip_inter_rate", value); }
    public void h(long value) { put("ad_vip_inter_limit", value); }
    public void i(long value) { put("free_gems_fullscreen_rate", value); }
    public void j(String value) { put("gg_update_link", value); }
    public void j(long value) { put("free_gems_fullscreen_limit", value); }
    public void k(long value) { put("nearby_native_banner_limit", value); }
    public void l(String value) { put("url_api", value); }
    public void l(long value) { put("call_video_price", value); }
    public void m(String value) { put("url_sso", value); }
    public void m(long value) { put("call_audio_price", value); }
    public void n(String value) { put("url_report", value); }
    public void n(long value) { put("translation_price", value); }
    public void o(String value) { put("url_upload", value); }
    public void o(long value) { put("ad_native_splash_rate", value); }
    public void p(String value) { put("url_zego", value); }
    public void p(long value) { put("ad_native_hot_rate", value); }
    public void q(String value) { put("feedback_url", value); }
    public void q(long value) { put("ad_native_profile_out_rate", value); }
    public void r(String value) { put("rich_back_url", value); }
    public void r(long value) { put("ad_native_profile_bottom_rate", value); }
    public void s(String value) { put("feedback_json", value); }
    public void s(long value) { put("ad_native_im_rate", value); }
    public void t(long value) { put("room_countdown", value); }
    public void u(long value) { put("room_music_time_limit", value); }
    public void v(long value) { put("room_music_num_limit", value); }
    public void w(long value) { put("af_event_client_control", value); }
    public void x(long value) { put("ad_profile_out_type_switch", value); }
    public void y(long value) { put("nearby_native_banner_show", value); }
    public void z(long value) { put("nearby_native_banner_rate", value); }
    public void A(long value) { put("bonus_task_time_limit", value); }
    public void B(long value) { put("bonus_task_reward_rate", value); }
    public void C(long value) { put("bonus_task_image_send", value); }
    public void D(long value) { put("bonus_task_voice_send", value); }
    public void E(long value) { put("bonus_task_message_receive", value); }
    public void F(long value) { put("bonus_task_host_reward", value); }
    public void G(long value) { put("daily_task_switch", value); }
    public void H(long value) { put("catch_fish_switch", value); }
    public void I(long value) { put("game_fruit_switch", value); }
    public void J(long value) { put("game_plane_switch", value); }
    public void L(long value) { put("ad_video_watch_interval", value); }
    public void M(long value) { put("live_video_invite_switch", value); }
    public void N(long value) { put("live_video_invite_limit", value); }
    public void O(long value) { put("live_video_invite_first_min", value); }
    public void P(long value) { put("live_video_invite_first_max", value); }
    public void Q(long value) { put("live_video_invite_interval_min", value); }
    public void R(long value) { put("live_video_invite_interval_max", value); }
    public void S(long value) { put("live_video_anchor_start", value); }
    public void T(long value) { put("register_add_email_show", value); }
    public void U(long value) { put("register_add_email_skip_show", value); }
    public void V(long value) { put("me_add_email_show", value); }
    public void W(long value) { put("call_countdown_time", value); }
    public void X(long value) { put("buy_vip_close_windows_switch", value); }
    public void Y(long value) { put("buy_gems_close_windows_switch", value); }
    public void Z(long value) { put("buy_activity_close_windows_switch", value); }
    public void aa(long value) { put("buy_vip_new_user_windows_switch", value); }
    public void ab(long value) { put("buy_vip_chat_video_and_gift", value); }
    public void ac(long value) { put("SayHi_upper_limit_frequency", value); }
    public void ad(long value) { put("gem_buy_first_charge_discount_window_switch", value); }
    public void ae(long value) { put("buy_vip_non_members_windows_switch", value); }
    public void af(long value) { put("show_notify_dialog_unread_count", value); }
    public void ag(long value) { put("gift_guide_switch", value); }
    public void ah(long value) { put("gift_guide_interval", value); }
    public void ai(long value) { put("gift_guide_limit", value); }
    public void ak(long value) { put("request_gift_interval", value); }
    public void al(long value) { put("preload_gift_res_balance", value); }
    public void am(long value) { put("Not_VIP_messaging", value); }
    public void an(long value) { put("VIP_messaging", value); }
    public void ao(long value) { put("ad_native_im_whole_clickable", value); }
    public void ap(long value) { put("ad_native_splash_whole_clickable", value); }
    public void aq(long value) { put("ad_native_profile_bottom_whole_clickable", value); }
    public void ar(long value) { put("ad_native_nearby_whole_clickable", value); }
    public void as(long value) { put("none_vip_show_calling_page_2", value); }
    public void at(long value) { put("vip_show_calling_page_2", value); }
    public void au(long value) { put("vip_show_im_rv", value); }
    public void av(long value) { put("vip_buy_gems_dialog_style", value); }
    public void aw(long value) { put("subscribe_purchase_show_type", value); }
    public void ax(long value) { put("gems_purchase_show_type", value); }
    public void ay(long value) { put("insufficient_balance_show_type", value); }
}
