/*
 * Describes one outside recipient as a contact channel type, a description and a value, and
 * carries it through Android parcels. The channel enum travels as its constant name and is rebuilt
 * with valueOf, so a null type stays null.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.type.ContactChannel;

/**
 * An outside recipient of a notification plan: a phone number (SMS) or an email address.
 */
public class ExternalChannel implements Parcelable {

    private ContactChannel type;
    /**
     * This field has no getter. It is set only by the three-argument constructor and carried
     * through parcels.
     */
    private String description;
    private String value;

    public ExternalChannel() {
    }

    public ExternalChannel(ContactChannel type, String description, String value) {
        this.type = type;
        this.description = description;
        this.value = value;
    }

    public ContactChannel getType() {
        return type;
    }

    public void setType(ContactChannel type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If the name written here no longer matches a ContactChannel constant when it is read
        // back, valueOf throws IllegalArgumentException.
        dest.writeString(type != null ? type.name() : null);
        dest.writeString(description);
        dest.writeString(value);
    }

    protected ExternalChannel(Parcel in) {
        // Fields are read in the order writeToParcel wrote them: type, description, value.
        String typeName = in.readString();
        type = typeName != null ? ContactChannel.valueOf(typeName) : null;
        description = in.readString();
        value = in.readString();
    }

    public static final Creator<ExternalChannel> CREATOR = new Creator<ExternalChannel>() {
        @Override
        public ExternalChannel createFromParcel(Parcel in) {
            return new ExternalChannel(in);
        }

        @Override
        public ExternalChannel[] newArray(int size) {
            return new ExternalChannel[size];
        }
    };
}
