/*
 * Turns rows of the vehicle issues query into HealthEvent objects and maps each issue type to one
 * of six integer categories, which getCategoryIcon then maps to a drawable. fromList fills each
 * event from its row, formats the creation date as a medium-style date in the device locale, and
 * stamps every event with the page total it was given.
 */
package com.obromex.roll.content;

import com.obromex.radiusfleet.R;
import com.obromex.roll.VehicleIssuesQuery;
import com.obromex.roll.type.IssueType;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One open vehicle health issue (engine, battery, trouble code, maintenance or recall). Each
 * event of a page also carries the list's total page count.
 */
public class HealthEvent {

    /**
     * These codes are produced by categoryOf and read by getCategoryIcon. CATEGORY_OTHER is also
     * the result for a null type or one that has no case.
     */
    public static final int CATEGORY_ENGINE = 0;
    public static final int CATEGORY_BATTERY = 1;
    public static final int CATEGORY_DTC = 2;
    public static final int CATEGORY_OTHER = 3;
    public static final int CATEGORY_MAINTENANCE = 4;
    public static final int CATEGORY_RECALL = 5;

    private String id;
    private int category;
    private String name;
    private String description;
    private String status;
    private boolean active;
    private int totalPages;

    public static ArrayList<HealthEvent> fromList(List<VehicleIssuesQuery.Entity> entities, Integer totalPages) {
        ArrayList<HealthEvent> events = new ArrayList<>();
        // A null list gives an empty result.
        if (entities != null) {
            for (VehicleIssuesQuery.Entity entity : entities) {
                HealthEvent event = new HealthEvent();
                event.id = entity.id();
                event.category = categoryOf(entity.type());
                // The name is the enum constant's name, such as ENGINE_ISSUE, or empty when the
                // type is null.
                event.name = entity.type() != null ? entity.type().name() : "";
                event.description = entity.description();
                // The status text is the issue's creation date, or empty when the row has none.
                event.status = entity.createdAt() != null
                        ? DateFormat.getDateInstance(DateFormat.MEDIUM).format(entity.createdAt()) : "";
                // The query lists the vehicles' current issues, so each one is still open.
                event.active = true;
                // A null page total counts as one page.
                event.totalPages = totalPages != null ? totalPages : 1;
                events.add(event);
            }
        }
        return events;
    }

    private static int categoryOf(IssueType type) {
        if (type == null) return CATEGORY_OTHER;
        switch (type) {
            case ENGINE_ISSUE:
                return CATEGORY_ENGINE;
            case BATTERY_ISSUE:
                return CATEGORY_BATTERY;
            case DTC_ISSUE:
                return CATEGORY_DTC;
            case MAINTENANCE_ISSUE:
                return CATEGORY_MAINTENANCE;
            case RECALL_ISSUE:
                return CATEGORY_RECALL;
            // Any type not listed above falls here.
            default:
                return CATEGORY_OTHER;
        }
    }

    /**
     * Reads the category from its argument, not from this event's own field. CATEGORY_OTHER and
     * CATEGORY_MAINTENANCE both reach the default branch and share the maintenance icon.
     */
    public int getCategoryIcon(int category) {
        switch (category) {
            case CATEGORY_ENGINE:
                return R.drawable.ic_alert_engine_temp;
            case CATEGORY_BATTERY:
                return R.drawable.ic_alert_low_battery;
            case CATEGORY_DTC:
                return R.drawable.ic_alert_dtc;
            case CATEGORY_RECALL:
                return R.drawable.ic_recall_red;
            default:
                return R.drawable.ic_alert_maintenance;
        }
    }

    public String getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public boolean isActive() {
        return active;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
