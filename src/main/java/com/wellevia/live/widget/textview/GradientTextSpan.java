/*
 * Supplies a character style that replaces the text paint's shader with a two-colour vertical
 * gradient.
 */
package com.wellevia.live.widget.textview;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints the spanned text with a top-to-bottom colour gradient.
 */
public class GradientTextSpan extends CharacterStyle implements UpdateAppearance {

    private final int startColor;
    private final int endColor;

    public GradientTextSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Each call makes a new gradient from y 0 to the text size, for example 0 to 48 for 48 px
        // text; CLAMP holds the end colours beyond that range.
        paint.setShader(new LinearGradient(0, 0, 0, paint.getTextSize(), startColor, endColor, Shader.TileMode.CLAMP));
    }
}
