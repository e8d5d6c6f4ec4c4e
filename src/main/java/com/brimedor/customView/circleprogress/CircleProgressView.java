package com.brimedor.customView.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brimedor.R;

/**
 * The app's own circular progress view (missing from the first commit): a ring filled from the top
 * up to value out of 100, with the value written in the middle as a percentage. In seek mode the
 * user sets the value by touching the ring; the screens turn seek mode off.
 */
public class CircleProgressView extends View {

    private static final float MAX = 100f;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int barColor;
    private final int rimColor;
    private float value;
    private boolean seekModeEnabled;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barColor = ContextCompat.getColor(context, R.color.colorPrimary);
        rimColor = ContextCompat.getColor(context, R.color.grey_level2);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        textPaint.setColor(barColor);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(value, MAX));
        invalidate();
    }

    public void setSeekModeEnabled(boolean seekModeEnabled) {
        this.seekModeEnabled = seekModeEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!seekModeEnabled) {
            return super.onTouchEvent(event);
        }
        // The angle of the touch, clockwise from the top, gives the value.
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        setValue((float) ((angle + 360) % 360 / 360 * MAX));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        rect.set(inset, inset, size - inset, size - inset);
        ringPaint.setColor(rimColor);
        canvas.drawArc(rect, 0, 360, false, ringPaint);
        ringPaint.setColor(barColor);
        canvas.drawArc(rect, -90, 360 * value / MAX, false, ringPaint);
        float baseline = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(Math.round(value) + "%", size / 2f, baseline, textPaint);
    }
}
