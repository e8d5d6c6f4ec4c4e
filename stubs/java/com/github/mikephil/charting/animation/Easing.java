// Stand-in for MPAndroidChart v3.0.x (not served by any registry): the easing options passed to
// Chart.animateY; the stand-in charts draw without animating.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
