// Stand-in for MPAndroidChart v3.0.x (not served by any registry): the base chart view (inflated from
// layouts with (Context, AttributeSet)). It keeps its data and settings, draws the no-data text
// while it has no data and otherwise lets the subclass draw the data plainly; animate* only redraws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Highlight[] mIndicesToHighlight;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /**
     * The library recalculates the data's bounds and offsets here; this stub only redraws.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = newValue;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    /**
     * Highlights are stored but never drawn, and with no touch handling the touch, tap-highlight
     * and drag-deceleration settings do nothing, unlike the library.
     */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /**
     * The library animates the entries with the given duration and easing; here both animate
     * methods ignore them and redraw at once.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (mData == null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(12f * density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
        } else {
            drawData(canvas, density);
        }
    }

    protected abstract void drawData(Canvas canvas, float density);

    /** Draws one value, centred at (x, y), as the data set's formatter gives it. */
    protected void drawValue(Canvas canvas, DataSet<?> set, Entry e, int dataSetIndex, float value, float x, float y, float density) {
        IValueFormatter f = set.getValueFormatter();
        String text = f != null ? f.getFormattedValue(value, e, dataSetIndex, mViewPortHandler)
                : new DecimalFormat("###,###,##0.0").format(value);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(set.getValueTextSize() * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, mPaint);
    }
}
