package com.cloud.im.ui.widget.liveinput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The emoji panel under the live room's input.
 */
public class IMLiveEmojiPanel extends LinearLayout {

    public IMLiveEmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
