package com.brimedor.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brimedor.R;

/**
 * The app's own page indicator (missing from the first commit): one dot per page of the ViewPager
 * given to initViewPager, centred in a row; the dot of the current page is drawn stretched and
 * in the primary colour, and it follows the pager as it scrolls.
 */
public class ExtensiblePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int selectedColor;
    private final int dotColor;
    private ViewPager viewPager;
    private int position;
    private float offset;

    public ExtensiblePageIndicator(Context context) {
        this(context, null);
    }

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        dotColor = ContextCompat.getColor(context, R.color.grey_level2);
    }

    public void initViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        position = viewPager.getCurrentItem();
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float dot = getHeight();
        float gap = dot;
        // The current dot is stretched by one dot width, shared with the next as the pager moves.
        float total = count * dot + (count - 1) * gap + dot;
        float left = (getWidth() - total) / 2f;
        for (int i = 0; i < count; i++) {
            float width = dot;
            if (i == position) {
                width += dot * (1 - offset);
            } else if (i == position + 1) {
                width += dot * offset;
            }
            paint.setColor(i == Math.round(position + offset) ? selectedColor : dotColor);
            rect.set(left, 0, left + width, dot);
            canvas.drawRoundRect(rect, dot / 2f, dot / 2f, paint);
            left += width + gap;
        }
    }
}
