/*
 * Holds the schedule being edited, a from and a to Calendar plus one ScheduleItem per day name,
 * and drives the view. The constructor seeds both times from the boundary or from a full-day
 * default; start builds the day list once and refreshes the switch and the time labels; each user
 * action updates this state and pushes the change back to the view; onSaveClick hands both times
 * to the view to return as the result.
 */
package com.obromex.roll.screens.boundary.schedule;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.content.ScheduleItem;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class BoundarySchedulePresenterImpl extends BasePresenter<BoundaryScheduleView> implements BoundarySchedulePresenter {

    private Boundary boundary;

    private ArrayList<ScheduleItem> scheduleItems;

    private Calendar fromCalendar;

    private Calendar toCalendar;

    /**
     * Tracks whether at least one day is checked, as set in loadScheduleItems and onDayToggled;
     * onSelectAllToggled flips it to decide whether to check or clear every day.
     */
    private boolean allChecked;

    BoundarySchedulePresenterImpl(BoundaryScheduleView view, Boundary boundary) {
        super(view, AppSchedulers.getInstance());
        this.boundary = boundary;
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        if (this.boundary != null) {
            fromCalendar.setTime(this.boundary.getStartDate());
            toCalendar.setTime(this.boundary.getEndDate());
        } else {
            // With no boundary the window runs from 00:00:00 to 23:59:59 on the current date.
            fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
            fromCalendar.set(Calendar.MINUTE, 0);
            fromCalendar.set(Calendar.SECOND, 0);
            toCalendar.set(Calendar.HOUR_OF_DAY, 23);
            toCalendar.set(Calendar.MINUTE, 59);
            toCalendar.set(Calendar.SECOND, 59);
        }
    }

    private void loadScheduleItems() {
        ArrayList<String> dayNames = view.getDayNames();
        this.scheduleItems = new ArrayList<>();
        for (String name : dayNames) {
            ScheduleItem item = new ScheduleItem();
            item.setName(name);
            // Day names match case-insensitively, so a stored monday checks the Monday row; a
            // boundary with no days leaves every row unchecked.
            if (this.boundary != null) for (String day : this.boundary.getScheduleDays())
                if (day.toLowerCase().equals(name.toLowerCase())) {
                    item.setChecked(true);
                    this.allChecked = true;
                    break;
                }
            this.scheduleItems.add(item);
        }
        view.showScheduleItems(scheduleItems);
    }

    @Override
    public void onFromTimeClick() {
        view.showFromTimePicker(fromCalendar.get(Calendar.HOUR_OF_DAY),
                fromCalendar.get(Calendar.MINUTE));
    }

    @Override
    public void onToTimeClick() {
        view.showToTimePicker(toCalendar.get(Calendar.HOUR_OF_DAY), toCalendar.get(Calendar.MINUTE));
    }

    @Override
    public void onDayToggled(String item, boolean isChecked) {
        ScheduleItem matchingItem = null;
        // The last case-insensitive match wins; an unknown name changes nothing and skips the view
        // update.
        for (ScheduleItem scheduleItem : this.scheduleItems)
            if (scheduleItem.getName().toLowerCase().equals(item.toLowerCase())) matchingItem = scheduleItem;
        if (matchingItem != null) {
            matchingItem.setChecked(isChecked);
            // Unchecking rescans all items: with Mon and Tue checked, clearing Tue keeps the flag
            // true because Mon remains, and clearing Mon next turns the flag and the switch off.
            if (isChecked == false) {
                this.allChecked = false;
                for (ScheduleItem scheduleItem2 : this.scheduleItems)
                    if (scheduleItem2.isChecked()) this.allChecked = true;
            } else this.allChecked = true;
            view.setAllChecked(this.allChecked);
        }
    }

    @Override
    public void onSaveClick() {
        view.finishWithResult(toCalendar.getTime(), fromCalendar.getTime());
    }

    @Override
    public void onToTimeSet(int hour, int minute) {
        // Only hour and minute change; the date and seconds from the boundary or the default stay
        // as they were.
        toCalendar.set(Calendar.HOUR_OF_DAY, hour);
        toCalendar.set(Calendar.MINUTE, minute);
        view.showToTime(DateFormats.timeFormat.format(toCalendar.getTime()));
    }

    @Override
    public void start() {
        // The list is built only on the first start, so checks made before a pause survive the
        // following resume.
        if (scheduleItems == null) loadScheduleItems();
        view.setAllChecked(false);
        for (ScheduleItem item : scheduleItems) {
            if (item.isChecked()) {
                view.setAllChecked(true);
                break;
            }
        }
        view.showToTime(DateFormats.timeFormat.format(toCalendar.getTime()));
        view.showFromTime(DateFormats.timeFormat.format(fromCalendar.getTime()));
    }

    @Override
    public void onSelectAllToggled() {
        // With any day checked the toggle clears all of them; with none checked it checks every
        // row.
        this.allChecked = !this.allChecked;
        for (ScheduleItem scheduleItem : this.scheduleItems) scheduleItem.setChecked(this.allChecked);
        view.setAllChecked(this.allChecked);
        view.showScheduleItems(this.scheduleItems);
    }

    @Override
    public void onFromTimeSet(int hour, int minute) {
        fromCalendar.set(Calendar.HOUR_OF_DAY, hour);
        fromCalendar.set(Calendar.MINUTE, minute);
        view.showFromTime(DateFormats.timeFormat.format(fromCalendar.getTime()));
    }
}
