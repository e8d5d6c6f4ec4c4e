package com.brimedor.customView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The app's own flip card (missing from the first commit): a FrameLayout holding two faces, the
 * back as its first child and the front as its second. It starts on the front; flipTheView() turns
 * to the other face, which is shown at once and then turned in around the vertical axis over the
 * flip duration. getCurrentFlipState() tells which face is showing.
 */
public class EasyFlipView extends FrameLayout {

    private FlipState flipState = FlipState.FRONT_SIDE;
    private int flipDuration = 400;
    private boolean flipEnabled = true;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showFace();
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public void flipTheView() {
        if (!flipEnabled || getChildCount() < 2) {
            return;
        }
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        View shown = showFace();
        ObjectAnimator.ofFloat(shown, View.ROTATION_Y, -90f, 0f).setDuration(flipDuration).start();
    }

    /**
     * Shows the face of the current state, hides the other and returns the shown one.
     */
    private View showFace() {
        if (getChildCount() < 2) {
            return null;
        }
        View back = getChildAt(0);
        View front = getChildAt(1);
        front.setVisibility(flipState == FlipState.FRONT_SIDE ? VISIBLE : INVISIBLE);
        back.setVisibility(flipState == FlipState.BACK_SIDE ? VISIBLE : INVISIBLE);
        return flipState == FlipState.FRONT_SIDE ? front : back;
    }

    public enum FlipState {
        FRONT_SIDE, BACK_SIDE
    }
}
