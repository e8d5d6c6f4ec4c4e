/*
 * Lays out two children, a main view and a panel that slides over it, and moves the panel between
 * a collapsed position showing only its 68dp header and an expanded position showing its full
 * height. A single slideOffset from 0 (collapsed) to 1 (expanded) is the shared state: onLayout
 * places the panel from it, drawChild dims the main view by it, and the ViewDragHelper callback
 * recomputes it from the panel's top on every move. Touches go through ViewDragHelper, which may
 * capture the panel only when the gesture started in its header, while short taps are handled in
 * onTap. State changes and slide steps reach the registered PanelSlideListeners.
 */
package com.brimedor.customView.slidinguppanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own sliding panel (missing from the first commit). Its first child is the main
 * content; its second child is the panel, of which only the top 68dp (the header) shows while
 * COLLAPSED. Dragging the header or tapping it slides the panel up to EXPANDED (its full height)
 * and back; while it is up, the main content is dimmed and a tap on the dimmed part goes to the
 * fade click listener. setPanelState changes the state at once and slides the panel there.
 * Listeners hear each slide step and each state change.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Only the alpha byte (0x99, 153) is used: drawChild scales it by slideOffset and keeps the
     * colour black, so at offset 0.5 the dim has alpha 76.
     */
    private static final int COVERED_FADE_COLOR = 0x99000000;

    /**
     * Listeners are called in the order they were added; the callbacks loop over a copy, so a
     * listener may register another during a callback without breaking the loop.
     */
    private final List<PanelSlideListener> panelSlideListeners = new ArrayList<>();
    private final Paint fadePaint = new Paint();
    /**
     * Height in pixels of the header strip that stays visible when collapsed; at density 2.0 the
     * 68dp gives 136.
     */
    private final int panelHeight;
    private final int touchSlop;
    private final ViewDragHelper dragHelper;
    private PanelState panelState = PanelState.COLLAPSED;
    /**
     * 0 when collapsed and 1 when expanded; setPanelState sets it straight to the target, while
     * drags and settling recompute it from the panel's top.
     */
    private float slideOffset;
    private View.OnClickListener fadeOnClickListener;
    /**
     * Position of the last ACTION_DOWN, recorded on both the intercept and touch paths;
     * tryCaptureView, onTouchEvent and onTap test this start point, not the current pointer.
     */
    private float downX;
    private float downY;
    /**
     * Runs one step of a settle animation per frame and reposts itself while ViewDragHelper
     * reports more movement, stopping once the panel reaches its target.
     */
    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            // Moves the panel one frame on towards where it is settling.
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(SlidingUpPanelLayout.this, this);
            }
        }
    };

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating.
        panelHeight = (int) (68 * getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A sensitivity below 1 makes the helper wait for a longer move than the system touch slop
        // before it starts a drag.
        dragHelper = ViewDragHelper.create(this, 0.5f, new DragHelperCallback());
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.add(listener);
    }

    public void setFadeOnClickListener(View.OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        // DRAGGING can only come from a real drag, and a null or repeated request is ignored, so
        // listeners never hear a change to the state already held.
        if (state == null || state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        // The offset is set to the target before sliding, so when the helper goes idle the state
        // already matches and no second change is reported.
        slideOffset = state == PanelState.EXPANDED ? 1f : 0f;
        changeState(state);
        View panel = getPanel();
        // Animates only when the layout has been laid out and the panel is not already at the
        // target; otherwise requestLayout lets onLayout place it directly from the new offset.
        if (panel != null && ViewCompat.isLaidOut(this) && dragHelper.smoothSlideViewTo(panel, panel.getLeft(), topForOffset(slideOffset))) {
            ViewCompat.postOnAnimation(this, settleTask);
        } else {
            requestLayout();
        }
    }

    private void changeState(PanelState state) {
        PanelState previousState = panelState;
        panelState = state;
        // previousState is DRAGGING when a drag settles, and the panel passed is null when there
        // is no second child.
        for (PanelSlideListener listener : new ArrayList<>(panelSlideListeners)) {
            listener.onPanelStateChanged(getPanel(), previousState, state);
        }
    }

    private View getPanel() {
        // The panel is always the second child; children after the second are neither measured nor
        // laid out.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int slideRange() {
        View panel = getPanel();
        // Distance the panel can travel: its measured height minus the header, never negative. A
        // panel 800px tall with a 136px header has a range of 664.
        return panel == null ? 0 : Math.max(panel.getMeasuredHeight() - panelHeight, 0);
    }

    private int topForOffset(float offset) {
        // Converts an offset to the panel's top edge. With a 1000px layout, no bottom padding, a
        // 136px header and a 664px range, offset 0 gives 864 (only the header showing) and offset
        // 1 gives 200 (panel bottom at the layout bottom).
        return getMeasuredHeight() - getPaddingBottom() - panelHeight - (int) (offset * slideRange());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        // The layout takes the full size it is offered, whatever the spec mode, and only the first
        // two children are measured.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // The main content stops above the collapsed header; the panel may be up to full height.
            int maxHeight = i == 0 ? innerHeight - panelHeight : innerHeight;
            // WRAP_CONTENT may grow up to the limit, MATCH_PARENT fills it, and a fixed height is
            // cut down to it. With 1000px of inner height and a 136px header, the main content
            // gets at most 864px.
            int heightSpec = lp.height == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(lp.height == LayoutParams.MATCH_PARENT ? maxHeight : Math.min(lp.height, maxHeight), MeasureSpec.EXACTLY);
            // Width is always forced to the inner width, whatever the child asks for.
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + main.getMeasuredWidth(), getPaddingTop() + main.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null) {
            // Placing from slideOffset keeps the panel where a drag or setPanelState left it
            // across any relayout.
            int top = topForOffset(slideOffset);
            panel.layout(getPaddingLeft(), top, getPaddingLeft() + panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        View panel = getPanel();
        if (child != panel && panel != null && slideOffset > 0) {
            // The main content is dimmed in step with how far the panel is up.
            fadePaint.setColor((int) (((COVERED_FADE_COLOR >>> 24) * slideOffset)) << 24);
            // The dim reaches only down to the panel's top edge, so nothing is painted over the
            // panel, and it is drawn after the child so it lies on top of it.
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), Math.min(child.getBottom(), panel.getTop()), fadePaint);
        }
        return result;
    }


    private boolean isInHeader(float y) {
        View panel = getPanel();
        // The header is the 68dp band starting at the panel's current top, so it moves with the
        // panel.
        return panel != null && y >= panel.getTop() && y < panel.getTop() + panelHeight;
    }

    private boolean isInFade(float y) {
        View panel = getPanel();
        // The dimmed area is tappable only while fully EXPANDED, not during a drag or settle.
        return panel != null && panelState == PanelState.EXPANDED && y < panel.getTop();
    }

    /**
     * A tap on the header toggles the panel; a tap on the dimmed content goes to the fade listener.
     */
    private void onTap(MotionEvent ev) {
        // A pointer that moved farther than the touch slop on either axis from its down point
        // counts as a drag, not a tap.
        if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
            return;
        }
        if (isInFade(downY)) {
            if (fadeOnClickListener != null) {
                fadeOnClickListener.onClick(this);
            }
        } else if (isInHeader(downY) && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            // Toggles only while the drag helper is idle, so a release that started a settle does
            // not also toggle the panel.
            setPanelState(panelState == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        // Interception is left to ViewDragHelper, which can only take the panel through
        // tryCaptureView below.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // A gesture starting outside both the header and the dimmed area is declined on
            // ACTION_DOWN, so the layout gets no further events for it.
            if (!isInHeader(downY) && !isInFade(downY)) {
                return false;
            }
        }
        dragHelper.processTouchEvent(ev);
        // Tap handling runs after the drag helper has seen the release, so onViewReleased and any
        // settle start first.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            onTap(ev);
        }
        return true;
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the panel can be captured, and only when the gesture began in its header;
            // touches lower on an expanded panel go to its contents.
            return child == getPanel() && isInHeader(downY);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return slideRange();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top between the expanded and collapsed positions, for example between 200
            // and 864 with the sizes above.
            return Math.max(topForOffset(1f), Math.min(top, topForOffset(0f)));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Derives the offset from the top: top 532 gives (864 - 532) / 664 = 0.5. A zero range
            // yields 0 instead of dividing by zero.
            slideOffset = slideRange() == 0 ? 0f : (float) (topForOffset(0f) - top) / slideRange();
            // Only a user drag moves the state to DRAGGING; settle steps from a release or from
            // setPanelState leave it unchanged.
            if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && panelState != PanelState.DRAGGING) {
                changeState(PanelState.DRAGGING);
            }
            for (PanelSlideListener listener : new ArrayList<>(panelSlideListeners)) {
                listener.onPanelSlide(changedView, slideOffset);
            }
            // Redraws so drawChild updates the dim for the new offset.
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // An upward fling expands and a downward one collapses; with no fling the panel goes
            // to the nearer end, and exactly 0.5 collapses.
            boolean expand = yvel < 0 || (yvel == 0 && slideOffset > 0.5f);
            if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), topForOffset(expand ? 1f : 0f))) {
                ViewCompat.postOnAnimation(SlidingUpPanelLayout.this, settleTask);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                // EXPANDED is reported only when the offset reached exactly 1; any other resting
                // point counts as COLLAPSED.
                PanelState settled = slideOffset >= 1f ? PanelState.EXPANDED : PanelState.COLLAPSED;
                if (settled != panelState) {
                    changeState(settled);
                }
            }
        }
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    public enum PanelState {
        EXPANDED, COLLAPSED, DRAGGING
    }
}
