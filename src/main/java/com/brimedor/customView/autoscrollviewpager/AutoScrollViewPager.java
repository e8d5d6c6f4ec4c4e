package com.brimedor.customView.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.brimedor.Utils.CommonCustomLog;

import java.lang.reflect.Field;

/**
 * The app's own auto-scrolling pager (missing from the first commit): a ViewPager that, once
 * startAutoScroll(delay) is called, moves to the next page every delay milliseconds, going back to
 * the first page after the last. setScrollFactor slows the page change animation by that factor.
 */
public class AutoScrollViewPager extends ViewPager {

    private int interval;
    private boolean autoScroll;
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll(int delayTimeInMills) {
        interval = delayTimeInMills;
        autoScroll = true;
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, interval);
    }

    public void setScrollFactor(double scrollFactor) {
        try {
            // ViewPager keeps its Scroller private; a Scroller with a longer duration replaces it.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scrollerField.set(this, new FactorScroller(getContext(), (Interpolator) interpolatorField.get(null), scrollFactor));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    private static class FactorScroller extends Scroller {
        private final double factor;

        FactorScroller(Context context, Interpolator interpolator, double factor) {
            super(context, interpolator);
            this.factor = factor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
