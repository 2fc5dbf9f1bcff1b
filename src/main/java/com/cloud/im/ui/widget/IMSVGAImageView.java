/*
 * Subclasses the SVGA player's view with no changes, so layouts can inflate it through the
 * two-argument constructor.
 */
package com.cloud.im.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * The IM module's animation view.
 */
public class IMSVGAImageView extends SVGAImageView {

    public IMSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
