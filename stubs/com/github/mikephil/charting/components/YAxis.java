// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// A vertical (value) axis of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
