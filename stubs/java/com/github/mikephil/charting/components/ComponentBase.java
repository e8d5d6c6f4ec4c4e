// Stand-in for MPAndroidChart v3.0.x (not served by any registry): the base of the chart's description,
// legend and axes: whether it is enabled, and its offset.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mYOffset = 5f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}
