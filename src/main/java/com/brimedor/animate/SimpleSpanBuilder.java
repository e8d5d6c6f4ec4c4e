/*
 * Builds styled text from a sequence of appends. Plain appends add text only, while styled appends
 * also record a section with their start offset, color and relative size. build() copies the
 * accumulated text into a new SpannableStringBuilder and applies each section's color and size
 * spans over its range.
 */
package com.brimedor.animate;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.List;

public class SimpleSpanBuilder {
    private StringBuilder stringBuilder = new StringBuilder();
    private List<SpanSection> spanSections = new ArrayList<>();

    public SimpleSpanBuilder append(String text) {
        stringBuilder.append(text);
        return this;
    }

    public SimpleSpanBuilder append(String text, int color, float size) {
        // The start is taken before the text is added. After append("Hi ") and then append("5", c,
        // 1.5f), the section starts at 3 and spans [3, 4).
        spanSections.add(new SpanSection(text, stringBuilder.length(), color, size));
        stringBuilder.append(text);
        return this;
    }

    /**
     * Each call creates a fresh spannable from the current text, so build() can be called
     * repeatedly and later appends appear only in later builds.
     */
    public SpannableStringBuilder build() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder.toString());
        for (SpanSection spanSection : spanSections) {
            spanSection.apply(spannableStringBuilder);
        }
        return spannableStringBuilder;
    }

    public String toString() {
        return stringBuilder.toString();
    }

    private class SpanSection {

        private SpanSection(String text, int startIndex, int color, float size) {
            this.text = text;
            this.startIndex = startIndex;
            this.size = size;
            this.colorInt = color;
        }

        private void apply(SpannableStringBuilder builder) {
            if (builder == null) {
                return;
            }
            ForegroundColorSpan fcs = new ForegroundColorSpan(colorInt);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
            // With exclusive-exclusive flags, text inserted later at either edge of the range is
            // not styled.
            builder.setSpan(fcs, startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(sizeSpan, startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        private final String text;
        private final int startIndex;
        private float size;
        private int colorInt;
    }
}
