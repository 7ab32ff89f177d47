// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, not served by any
// registry here): fragment_home holds one, and no code calls a member of it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
