// Stand-in for MPAndroidChart v3.0.x (not served by any registry): a highlighted value, the element type of
// Chart.highlightValues(Highlight[]); the stand-in charts draw no highlights.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
