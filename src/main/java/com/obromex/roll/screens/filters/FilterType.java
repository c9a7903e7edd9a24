package com.obromex.roll.screens.filters;

/** List of available Filter types */
public enum FilterType {
    /**
     * Constants are parcelled by name, so renaming one changes that format.
     */
    VEHICLES,
    GROUPS,
    EVENTS,
    DATE_RANGE,
    DATE
}
