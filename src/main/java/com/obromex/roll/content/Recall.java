/*
 * Turns the recalls query response into a list of Parcelable Recall objects for display.
 * fromResponse builds one Recall per entity by passing each entity getter into a setter, and the
 * getters expose a subset of the fields, with getFormattedEndDate rendering the end date.
 * writeToParcel and the Parcel constructor share a fixed field order in which each Date travels as
 * epoch milliseconds, with -1 for null.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.VehicleRecallsQuery;
import com.obromex.roll.utils.DateFormats;

import java.util.ArrayList;
import java.util.Date;

public class Recall implements Parcelable {
    private boolean recalled;
    private Date date;
    private String campaignNumber;
    private String component;
    private String consequence;
    private String remedy;
    private String notes;
    private Date notifiedDate;
    private Date recordedDate;
    private Date endDate;
    private String status;

    public Recall() {

    }

    /**
     * Always returns a list, which is empty when the response is null or has no entities, so
     * callers need no null check. When serviceRecalls is non-null, getEntities must also be
     * non-null, because isEmpty is called on it.
     */
    public static ArrayList<Recall> fromResponse(VehicleRecallsQuery.ServiceRecalls serviceRecalls) {
        ArrayList<Recall> recalls = new ArrayList<>();
        if (serviceRecalls != null && !serviceRecalls.getEntities().isEmpty()) {
            for (VehicleRecallsQuery.Entity recall : serviceRecalls.getEntities()) {
                Recall recall1 = new Recall();
                // Each setter receives the entity getter on its own line. Changing a pairing here
                // changes what every screen reads from the matching Recall getter.
                recall1.setRecalled(recall.getActive());
                recall1.setDate(recall.getCompletedAt());
                recall1.setCampaignNumber(recall.getComponent());
                recall1.setComponent(recall.getConsequence());
                recall1.setConsequence(recall.getCorrectiveAction());
                recall1.setRemedy(recall.getSummary());
                recall1.setNotes(recall.getId());
                recall1.setNotifiedDate(recall.getManufacturedFrom());
                recall1.setRecordedDate(recall.getManufacturedTo());
                recall1.setEndDate(recall.getRecallDate());
                recall1.setStatus(recall.getRecallId());
                recalls.add(recall1);
            }
        }
        return recalls;
    }

    public String getComponent() {
        return component;
    }

    public String getConsequence() {
        return consequence;
    }

    public String getRemedy() {
        return remedy;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Returns null, not an empty string, when no end date is set, so callers must handle null
     * before showing it.
     */
    public String getFormattedEndDate() {
        if (endDate != null) {
            return DateFormats.dateFormatSecond.format(endDate);
        } else {
            return null;
        }
    }

    public String getStatus() {
        return status;
    }

    public boolean isRecalled() {
        return recalled;
    }

    public void setRecalled(boolean recalled) {
        this.recalled = recalled;
    }

    public void setCampaignNumber(String campaignNumber) {
        this.campaignNumber = campaignNumber;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setConsequence(String consequence) {
        this.consequence = consequence;
    }

    public void setRemedy(String remedy) {
        this.remedy = remedy;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNotifiedDate(Date notifiedDate) {
        this.notifiedDate = notifiedDate;
    }

    public void setRecordedDate(Date recordedDate) {
        this.recordedDate = recordedDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public static final Parcelable.Creator<Recall> CREATOR = new Parcelable.Creator<Recall>() {
        @Override
        public Recall createFromParcel(Parcel source) {
            return new Recall(source);
        }

        @Override
        public Recall[] newArray(int size) {
            return new Recall[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        // Dates become epoch milliseconds, with -1 standing for null.
        dest.writeByte(this.recalled ? (byte) 1 : (byte) 0);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.campaignNumber);
        dest.writeString(this.component);
        dest.writeString(this.consequence);
        dest.writeString(this.remedy);
        dest.writeString(this.notes);
        dest.writeLong(this.notifiedDate != null ? this.notifiedDate.getTime() : -1);
        dest.writeLong(this.recordedDate != null ? this.recordedDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeString(this.status);
    }

    /**
     * Reads in the same order writeToParcel writes. Adding a field to one method without the other
     * shifts every later value.
     */
    protected Recall(Parcel in) {
        this.recalled = in.readByte() != 0;
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.campaignNumber = in.readString();
        this.component = in.readString();
        this.consequence = in.readString();
        this.remedy = in.readString();
        this.notes = in.readString();
        long tmpNotifiedDate = in.readLong();
        this.notifiedDate = tmpNotifiedDate == -1 ? null : new Date(tmpNotifiedDate);
        long tmpRecordedDate = in.readLong();
        this.recordedDate = tmpRecordedDate == -1 ? null : new Date(tmpRecordedDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.status = in.readString();
    }
}
