package com.obromex.roll.content;

import android.content.Context;

/**
 * A group the backend keeps by itself (for example vehicles without a device). The user can
 * switch each one on or off; switched-off system groups are hidden from the fleet overview.
 */
public class SystemGroup {

    private final String id;
    private final String name;
    private final String color;
    private boolean enabled = true;

    public SystemGroup(String id, String name, String color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    /**
     * The app's string "systemGroup_<name>" when it has one, else the name as the backend sent it.
     */
    public static String getLocalizedName(String name, Context context) {
        if (name == null) return "";
        int resId = context.getResources().getIdentifier("systemGroup_" + name, "string", context.getPackageName());
        return resId != 0 ? context.getString(resId) : name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
