package com.wellevia.live.widget.flyco;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A horizontal strip of tabs.
 */
public class FlycoTabLayout extends LinearLayout {

    public FlycoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
