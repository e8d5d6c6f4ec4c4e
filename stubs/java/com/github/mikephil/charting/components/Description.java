// Stand-in for MPAndroidChart v3.0.x (not served by any registry): the chart's Description; its settings are
// kept, and the stand-in charts do not draw it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
