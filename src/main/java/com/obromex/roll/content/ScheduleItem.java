package com.obromex.roll.content;

/**
 * One weekday row of a boundary schedule, with its checked state.
 */
public class ScheduleItem {

    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
