/*
 * Clickable span base that draws its text without an underline, leaving onClick to subclasses.
 */
package com.brimedor.animate;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class CustomClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
