package com.obromex.roll.content;

/**
 * A phone region for the region picker: dial code ("+1"), display name, flag and ISO code ("US").
 */
public class RegionInfo {

    private final String dialCode;
    private final String name;
    private final String flag;
    private final String code;

    public RegionInfo(String dialCode, String name, String flag, String code) {
        this.dialCode = dialCode;
        this.name = name;
        this.flag = flag;
        this.code = code;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }
}
