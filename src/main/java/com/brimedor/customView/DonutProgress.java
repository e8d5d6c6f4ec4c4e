package com.brimedor.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brimedor.R;

/**
 * The app's own ring progress view (missing from the first commit): a grey ring whose arc from
 * the top is filled in the primary colour up to progress out of 100, with the text given by
 * setText drawn in the middle.
 */
public class DonutProgress extends View {

    private static final float MAX = 100f;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int finishedColor;
    private final int unfinishedColor;
    private float progress;
    private String text = "";

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        finishedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        unfinishedColor = ContextCompat.getColor(context, R.color.grey_level2);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setColor(finishedColor);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, MAX));
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        rect.set(inset, inset, size - inset, size - inset);
        ringPaint.setColor(unfinishedColor);
        canvas.drawArc(rect, 0, 360, false, ringPaint);
        ringPaint.setColor(finishedColor);
        canvas.drawArc(rect, -90, 360 * progress / MAX, false, ringPaint);
        if (text != null) {
            float baseline = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, size / 2f, baseline, textPaint);
        }
    }
}
