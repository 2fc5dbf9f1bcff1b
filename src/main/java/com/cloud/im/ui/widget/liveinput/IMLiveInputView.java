/*
 * Plain LinearLayout with only the inflation constructor; its children and orientation come from
 * the declaring layout.
 */
package com.cloud.im.ui.widget.liveinput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The live room's message input bar.
 */
public class IMLiveInputView extends LinearLayout {

    public IMLiveInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
