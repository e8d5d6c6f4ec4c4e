// Stand-in for MPAndroidChart v3.0.x (not served by any registry): colour helpers; rgb parses "#rrggbb".
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
