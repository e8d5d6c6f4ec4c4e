// Stand-in for MPAndroidChart v3.0.x (not served by any registry): a line chart view. It keeps its
// settings and draws each data set plainly over the view: the fill under the line (drawable or
// colour), the line between the points, the circles and the formatted values. Axes are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * Drag, scale, highlight-per-drag and pinch-zoom settings are only stored: this view handles
     * no gestures, while the library's line chart pans, zooms and highlights by touch as they
     * allow.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mPinchZoomEnabled;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, float density) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float pad = 15f * density;
        float left = pad, top = pad, right = getWidth() - pad, bottom = getHeight() - pad;
        float xRange = xMax > xMin ? xMax - xMin : 1f, yRange = yMax > yMin ? yMax - yMin : 1f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            List<Entry> values = set.getValues();
            if (values.isEmpty())
                continue;
            float[] xs = new float[values.size()], ys = new float[values.size()];
            Path line = new Path();
            for (int j = 0; j < values.size(); j++) {
                xs[j] = left + (values.get(j).getX() - xMin) / xRange * (right - left);
                ys[j] = bottom - (values.get(j).getY() - yMin) / yRange * (bottom - top);
                if (j == 0)
                    line.moveTo(xs[j], ys[j]);
                else
                    line.lineTo(xs[j], ys[j]);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xs[xs.length - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, mPaint);
            float radius = set.getCircleRadius() * density;
            // Every point gets a circle and a value label here with no check of the data set's
            // draw-circles or draw-values flags, which the library honours.
            for (int j = 0; j < xs.length; j++) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor(j));
                canvas.drawCircle(xs[j], ys[j], radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white here; the library uses the data set's circle hole
                    // colour, which only defaults to white.
                    mPaint.setColor(android.graphics.Color.WHITE);
                    canvas.drawCircle(xs[j], ys[j], radius / 2f, mPaint);
                }
                drawValue(canvas, set, values.get(j), i, values.get(j).getY(), xs[j], ys[j] - radius - 3f * density, density);
            }
        }
    }
}
