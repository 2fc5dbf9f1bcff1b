package com.cloud.im.ui.widget.liveinput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The gift panel under the live room's input.
 */
public class IMLiveGiftPanel extends LinearLayout {

    public IMLiveGiftPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
