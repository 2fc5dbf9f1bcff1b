/*
 * Rebuilds a FlycoTabLayout's children as one centred, padded TextView per title, in the order of
 * the array.
 */
package com.wellevia.live.ui.pay;

import android.view.Gravity;
import android.widget.TextView;

import com.wellevia.live.utils.DeviceUtils;
import com.wellevia.live.widget.flyco.FlycoTabLayout;

/**
 * Fills a tab strip with one titled tab per page.
 */
public class TabLayoutBinder {

    public static void bind(FlycoTabLayout tabLayout, String[] titles) {
        // Clearing first means a second bind replaces the tabs instead of adding more.
        tabLayout.removeAllViews();
        // 12 dp is converted once and used on all four sides of every tab.
        int padding = DeviceUtils.dpToPx(12);
        for (String title : titles) {
            TextView tab = new TextView(tabLayout.getContext());
            tab.setText(title);
            // Without a unit, setTextSize takes the size in sp.
            tab.setTextSize(16);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tabLayout.addView(tab);
        }
    }
}
