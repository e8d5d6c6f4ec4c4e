// Stand-in for MPAndroidChart v3.0.x (not served by any registry): the chart's view port, handed to
// IValueFormatter.getFormattedValue.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
