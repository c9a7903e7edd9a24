/*
 * Holds the state of one filter on the filter screen: a type fixed at construction plus a summary
 * and a value that can be a date, a date range or a list of strings. Instances are passed between
 * screens as Parcelables and are changed in place through the setters, copyFrom and clear. Two
 * filters are equal when all five fields match. The parcel format written by writeToParcel is read
 * back field by field, in the same order, by FilterCreator.
 */
package com.obromex.roll.screens.filters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import kotlin.Pair;

/**
 * Class to represent a Filter. It can hold simple list of items,
 * a single date or a range of dates, summary texts and a reference to the filter type
 *
 *
 * @see FilterType
 * @see kotlin.Pair
 * @see Parcelable
 */
public final class Filter implements Parcelable {


    /**
     * Fixed for the life of the object, since copyFrom and clear leave it untouched; the adapter
     * and presenter use it as the key for matching filters.
     */
    private final FilterType type;

    /** Summary of an applied filter */
    private String summary;

    /** Date to be used in filters, or null */
    private Date date;

    /** Date range to be used in filters, or null */
    private Pair<? extends Date, ? extends Date> dateRange;

    /** The list of strings selected by a filter */
    private ArrayList<String> stringList;

    public Filter(FilterType type, String summary, Date date, Pair<? extends Date, ? extends Date> dateRange, ArrayList<String> stringList) {
        this.type = type;
        this.summary = summary;
        this.date = date;
        this.dateRange = dateRange;
        this.stringList = stringList;
    }


    /**
     * Leaves summary and every value field null, so getValue returns null until one of them is
     * set.
     */
    public Filter(FilterType type) {
        this(type, null, null, null, null);
    }

    public Filter(FilterType type, Date date) {
        this(type);
        this.date = date;
    }

    public Filter(FilterType type, Pair<? extends Date, ? extends Date> dateRange) {
        this(type);
        this.dateRange = dateRange;
    }

    public Filter(FilterType type, ArrayList<String> stringList) {
        this(type);
        this.stringList = stringList;
    }

    public void clear(){
        summary = null;
        date = null;
        dateRange = null;
        stringList = null;
    }

    /**
     * Copies field references, not contents, so afterwards both filters share the same Date, Pair
     * and list objects; the type of this filter is kept even if f has a different one.
     */
    public void copyFrom(Filter f){
        this.summary = f.summary;
        this.date = f.date;
        this.dateRange = f.dateRange;
        this.stringList = f.stringList;
    }

    /**
     * Returns the first non-null value in the order list, range, date; for example a filter
     * holding both a date and a string list yields the list.
     */
    public Object getValue(){
        if(stringList != null) return stringList;
        if(dateRange != null) return dateRange;
        if(date != null) return date;
        return null;
    }

    public Date getDate() {
        return date;
    }

    public Pair<Date, Date> getDateRange() {
        return (Pair<Date, Date>) dateRange;
    }

    public ArrayList<String> getStringList() {
        return stringList;
    }

    public String getSummary() {
        return summary;
    }

    public FilterType getType() {
        return type;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateRange(Pair<? extends Date, ? extends Date> dateRange) {
        this.dateRange = dateRange;
    }

    public void setStringList(ArrayList<String> stringList) {
        this.stringList = stringList;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj instanceof Filter){
            Filter f = (Filter) obj;
            return Objects.equals(type, f.type) &&
                    Objects.equals(summary, f.summary) &&
                    Objects.equals(date, f.date) &&
                    Objects.equals(dateRange, f.dateRange) &&
                    Objects.equals(stringList, f.stringList);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines all five fields with the usual multiply-by-31 scheme so it agrees with equals;
        // because the fields are mutable, the hash changes after a setter, copyFrom or clear.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (dateRange != null ? dateRange.hashCode() : 0);
        result = 31 * result + (stringList != null ? stringList.hashCode() : 0);
        return result;

    }

    @Override
    public String toString() {
        return "Filter(type=" + type + ", summary=" + summary + ", date="
                + date + ", dateRange=" + dateRange + ", stringList=" + stringList + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write enum name
        parcel.writeString(this.type.name());

        // Strings
        parcel.writeString(this.summary);

        // Dates
        parcel.writeSerializable(date);
        parcel.writeSerializable(dateRange);

        // List of strings
        if (stringList != null) {
            // A presence flag comes before the list so that a null list (flag 0) is told apart
            // from an empty one (flag 1, size 0); a list of "a" and "b" writes 1, 2, "a", "b".
            parcel.writeInt(1);
            parcel.writeInt(stringList.size());
            for (String s : stringList) {
                parcel.writeString(s);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    public static final Creator<Filter> CREATOR = new FilterCreator();

    public static final class FilterCreator implements Parcelable.Creator<Filter> {

        @Override
        public Filter createFromParcel(Parcel in) {
            // Reads in exactly the order writeToParcel wrote; Enum.valueOf throws
            // IllegalArgumentException if the stored name matches no FilterType.
            FilterType type = FilterType.valueOf(in.readString());
            String summary = in.readString();

            Date date = (Date) in.readSerializable();
            //noinspection unchecked
            Pair<Date, Date> dateRange = (Pair<Date, Date>) in.readSerializable();

            ArrayList<String> stringList;
            if (in.readInt() != 0) {
                int n = in.readInt();
                stringList = new ArrayList<>(n);
                // Counts n down to zero and reads one string per step, so exactly the number of
                // strings that was written is consumed.
                while (n != 0) {
                    stringList.add(in.readString());
                    n -= 1;
                }
            } else {
                stringList = null;
            }

            return new Filter(type, summary, date, dateRange, stringList);
        }

        @Override
        public Filter[] newArray(int i) {
            return new Filter[i];
        }
    }
}
