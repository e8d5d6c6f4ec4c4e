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
 * The app's own horizontal progress bar (missing from the first commit): a rounded track with a
 * rounded bar filled to progress out of 100, in the app's primary colour unless
 * setProgressColor gives another.
 */
public class RoundCornerProgressBar extends View {

    private static final float MAX = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private int progressColor;
    private int backgroundColor;

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressColor = ContextCompat.getColor(context, R.color.colorPrimary);
        backgroundColor = ContextCompat.getColor(context, R.color.grey_level2);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, MAX));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(backgroundColor);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0) {
            paint.setColor(progressColor);
            rect.right = getWidth() * progress / MAX;
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
