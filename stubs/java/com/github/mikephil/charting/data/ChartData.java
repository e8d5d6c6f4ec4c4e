// Stand-in for MPAndroidChart v3.0.x (not served by any registry): the data sets a chart draws; the value
// text style and formatter set here go to every data set, as in the library.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> mDataSets;

    public ChartData(List<T> sets) {
        mDataSets = sets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void notifyDataChanged() {
    }

    public void setValueFormatter(IValueFormatter f) {
        for (T set : mDataSets)
            set.setValueFormatter(f);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets)
            set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets)
            set.setValueTextSize(size);
    }
}
