// Stand-in for MPAndroidChart v3.0.x (not served by any registry): one pie slice: its value (kept as y)
// and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
