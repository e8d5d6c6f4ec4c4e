package com.brimedor.customView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The app's own chart value formatter (missing from the first commit): writes a pie slice's value,
 * already a percentage, as a whole number with a percent sign, e.g. 40 as "40%".
 */
public class ChartValuePercentageFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return Math.round(value) + "%";
    }
}
