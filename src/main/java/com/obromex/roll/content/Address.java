/*
 * Holds the five parts of a street address and renders them as text, building from Address2
 * fragments, query responses or a Parcel. Both getters go through join, which drops null or empty
 * parts, so an address with nothing set renders as an empty string. Parcel writes and reads use
 * the same field order, which must stay in step.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obromex.roll.AddressQuery;
import com.obromex.roll.fleet.Address2;

/**
 * A street address. getAddressLine gives "number street"; getFormattedAddress adds city, state
 * and postal code: "12 Main St, Springfield, IL 62701". Missing parts are left out.
 */
public class Address implements Parcelable {

    private String houseNumber;
    private String street;
    private String city;
    private String state;
    private String postalCode;

    public Address(String houseNumber, String street, String city, String state, String postalCode) {
        this.houseNumber = houseNumber;
        this.street = street;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
    }

    /**
     * A null fragment or fragment address gives an empty address.
     */
    public Address(Address2 fragment) {
        // Fields stay null when there is no data, and join later treats them as absent parts.
        if (fragment != null && fragment.getAddress() != null) {
            Address2.AddressDetails details = fragment.getAddress();
            houseNumber = details.getHouseNumber();
            street = details.getStreet();
            city = details.getCity();
            state = details.getState();
            postalCode = details.getPostalCode();
        }
    }

    public static Address fromResponse(AddressQuery.Address address) {
        // address must be non-null, since its accessors are called directly.
        return new Address(address.houseNumber(), address.street(), address.city(), address.state(),
                address.postalCode());
    }

    public String getAddressLine() {
        return join(" ", houseNumber, street);
    }

    public String getFormattedAddress() {
        // State and postal code are joined first, so a postal code alone still appears: with state
        // null and postal code 62701 the result is "12 Main St, Springfield, 62701".
        return join(", ", getAddressLine(), city, join(" ", state, postalCode));
    }

    private static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // TextUtils.isEmpty is true for both null and "", so such parts add neither text nor a
            // separator.
            if (TextUtils.isEmpty(part)) continue;
            // The separator goes only between kept parts, never before the first.
            if (builder.length() > 0) builder.append(separator);
            builder.append(part);
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(houseNumber);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
    }

    protected Address(Parcel in) {
        // Reads in the same order writeToParcel writes; reordering either side swaps fields.
        houseNumber = in.readString();
        street = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
