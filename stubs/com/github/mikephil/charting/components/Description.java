// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// The chart description text (only its enabled flag is used).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
