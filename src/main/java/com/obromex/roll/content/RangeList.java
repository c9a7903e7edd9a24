/*
 * An array list that also carries integer start and end bounds; a null setter argument leaves the
 * previous bound unchanged, and each bound starts at 0.
 */
package com.obromex.roll.content;

import java.util.ArrayList;

public class RangeList<T> extends ArrayList<T> {
    private int startValue;
    private int endValue;

    public int getEndValue() {
        return endValue;
    }

    public void setStartValue(Integer start) {
        if (start != null) startValue = start;
    }

    public void setEndValue(Integer end) {
        if (end != null) endValue = end;
    }
}
