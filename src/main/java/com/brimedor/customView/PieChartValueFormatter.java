package com.brimedor.customView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The app's own chart value formatter (missing from the first commit): writes the value drawn at a
 * point of the test performance line as a whole number, e.g. 67.4 as "67".
 */
public class PieChartValueFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf(Math.round(value));
    }
}
