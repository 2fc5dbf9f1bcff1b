/*
 * Writes the long passed to setVipPopupShow under key vip_popup_show in the private popup_config
 * preferences file; apply() updates memory at once and writes to disk asynchronously.
 */
package com.wellevia.live.data;

import android.content.Context;

import com.wellevia.live.SocialApplication;

/**
 * Whether the VIP popup is shown.
 */
public class PopupConfig {

    private static final PopupConfig instance = new PopupConfig();

    public static PopupConfig getInstance() {
        return instance;
    }

    public void setVipPopupShow(long show) {
        SocialApplication.getContext().getSharedPreferences("popup_config", Context.MODE_PRIVATE)
                .edit().putLong("vip_popup_show", show).apply();
    }
}
