// Stand-in for MPAndroidChart v3.0.x (not served by any registry): a pie chart view. It keeps its
// settings and draws the slices plainly from the rotation angle, the transparent circle and the
// hole, each slice's formatted value (in percent when setUsePercentValues(true)) and label, and the
// centre text. The legend and description are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private CharSequence mCenterText = "";
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mCenterTextSize = 12f;
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    /**
     * Rotation is only stored: this view handles no touch, while the library lets the user spin
     * the chart by dragging when rotation is enabled.
     */
    private boolean mRotateEnabled = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    @Override
    protected void drawData(Canvas canvas, float density) {
        PieDataSet set = mData.getDataSetByIndex(0);
        List<PieEntry> values = set.getValues();
        float sum = 0f;
        for (PieEntry e : values)
            sum += e.getY();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - 5f * density;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = mRotationAngle;
        for (int i = 0; i < values.size(); i++) {
            PieEntry e = values.get(i);
            float sweep = sum > 0f ? e.getY() / sum * 360f : 0f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float labelRadius = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.7f;
            float x = cx + (float) Math.cos(mid) * labelRadius, y = cy + (float) Math.sin(mid) * labelRadius;
            drawValue(canvas, set, e, 0, mUsePercentValues && sum > 0f ? e.getY() / sum * 100f : e.getY(), x, y, density);
            if (e.getLabel() != null && e.getLabel().length() > 0) {
                mPaint.setColor(mEntryLabelColor);
                mPaint.setTextSize(mEntryLabelTextSize * density);
                canvas.drawText(e.getLabel(), x, y + mPaint.getTextSize(), mPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(mCenterTextSize * density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // The library lays the centre text out inside the hole, keeping its spans and line
            // breaks and centring it vertically; here toString() drops any styling and the text is
            // drawn on one line with its baseline at the centre, so it sits above the middle.
            canvas.drawText(mCenterText.toString(), cx, cy, mPaint);
        }
    }
}
