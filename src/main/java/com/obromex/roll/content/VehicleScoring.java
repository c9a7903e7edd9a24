/*
 * Holds one set of driving-score figures for a vehicle and carries it between Android components
 * as a Parcelable. The two static factories copy a ScoringSummary or a ScoringRecord field by
 * field. Each absent source value is replaced with a fallback, and a null input gives null.
 * writeToParcel writes the twelve fields in one fixed order and the Parcel constructor reads them
 * back in that same order, so the two must always change together. CREATOR is what Android calls
 * to rebuild instances from a Parcel.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.ScoringMessages;

public class VehicleScoring implements Parcelable {

    /**
     * Both factories store -1 in safetyScore and harshBrakingCount when the source value is
     * missing, so -1 in those two fields means absent rather than zero; the other counts fall back
     * to 0.
     */
    private int rank, overspeedCount, safetyScore, eventCount,
            harshBrakingCount, harshAccelerationCount, corneringCount, nightDrivingCount, tripCount;

    private float averageSpeed;
    /**
     * distance falls back to 0 when the source gives no total distance; mileage is set to -1 by
     * both factories.
     */
    private double distance, mileage;

    /**
     * Leaves every field at Java's zero default; the factories then overwrite each one through the
     * setters.
     */
    public VehicleScoring() {
    }

    /**
     * Both factories fill this from the source's total crash count, or 0 when that count is
     * absent.
     */
    public int getEventCount() {
        return eventCount;
    }

    /**
     * Builds a new instance from a ScoringSummary, or returns null for a null summary. Example: a
     * summary whose score is 87.6 and whose harsh-braking count is absent gives safetyScore 87,
     * because intValue drops the fraction, and harshBrakingCount -1.
     */
    static VehicleScoring fromSummary(ScoringMessages.ScoringSummary summary) {
        if (summary != null) {
            VehicleScoring scoring = new VehicleScoring();
            scoring.setSafetyScore(summary.getScore() != null ? summary.getScore().intValue() : -1);
            // Unlike the acceleration and turn counts, a missing harsh-braking count becomes -1,
            // not 0.
            scoring.setHarshBrakingCount(summary.getHarshBrakingCount() != null ? summary.getHarshBrakingCount() : -1);
            scoring.setHarshAccelerationCount(summary.getHarshAccelerationCount() != null ? summary.getHarshAccelerationCount() : 0);
            // The source's harsh-turn count is what feeds corneringCount.
            scoring.setCorneringCount(summary.getHarshTurnCount() != null ? summary.getHarshTurnCount() : 0);
            // The scoring rows select no average speed, night driving count, mileage or rank, so
            // those keep their defaults (0, 0, -1, 0).
            scoring.setAverageSpeed(0);
            scoring.setNightDrivingCount(0);
            scoring.setDistance(summary.getTotalDistance() != null ? summary.getTotalDistance().doubleValue() : 0);
            scoring.setMileage(-1);
            scoring.setRank(0);
            scoring.setTripCount(summary.getTripsCount() != null ? summary.getTripsCount() : 0);
            // The speeding count becomes overspeedCount.
            scoring.setOverspeedCount(summary.getSpeedingCount() != null ? summary.getSpeedingCount() : 0);
            scoring.setEventCount(summary.getTotalCrashes() != null ? summary.getTotalCrashes() : 0);
            return scoring;
        }
        return null;
    }

    /**
     * Applies the same mapping and fallbacks as fromSummary to a ScoringRecord. The two methods
     * have to be kept in step if a fallback or a field mapping changes.
     */
    static VehicleScoring fromRecord(ScoringMessages.ScoringRecord record) {
        if (record != null) {
            VehicleScoring scoring = new VehicleScoring();
            scoring.setSafetyScore(record.getScore() != null ? record.getScore().intValue() : -1);
            scoring.setHarshBrakingCount(record.getHarshBrakingCount() != null ? record.getHarshBrakingCount() : -1);
            scoring.setHarshAccelerationCount(record.getHarshAccelerationCount() != null ? record.getHarshAccelerationCount() : 0);
            scoring.setCorneringCount(record.getHarshTurnCount() != null ? record.getHarshTurnCount() : 0);
            // The scoring rows select no average speed, night driving count, mileage or rank, so
            // those keep their defaults (0, 0, -1, 0).
            scoring.setAverageSpeed(0);
            scoring.setNightDrivingCount(0);
            scoring.setDistance(record.getTotalDistance() != null ? record.getTotalDistance().doubleValue() : 0);
            scoring.setMileage(-1);
            scoring.setRank(0);
            scoring.setTripCount(record.getTripsCount() != null ? record.getTripsCount() : 0);
            scoring.setOverspeedCount(record.getSpeedingCount() != null ? record.getSpeedingCount() : 0);
            scoring.setEventCount(record.getTotalCrashes() != null ? record.getTotalCrashes() : 0);
            return scoring;
        }
        return null;
    }

    public int getSafetyScore() {
        return safetyScore;
    }

    public int getHarshBrakingCount() {
        return harshBrakingCount;
    }

    public int getOverspeedCount() {
        return overspeedCount;
    }

    public int getCorneringCount() {
        return corneringCount;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public int getNightDrivingCount() {
        return nightDrivingCount;
    }

    public int getTripCount() {
        return tripCount;
    }

    public void setEventCount(int defaultValue) {
        this.eventCount = defaultValue;
    }

    public void setSafetyScore(int defaultValue) {
        this.safetyScore = defaultValue;
    }

    public void setHarshBrakingCount(int defaultValue) {
        this.harshBrakingCount = defaultValue;
    }

    public void setOverspeedCount(int defaultValue) {
        this.overspeedCount = defaultValue;
    }

    public void setHarshAccelerationCount(int count) {
        this.harshAccelerationCount = count;
    }

    public void setCorneringCount(int count) {
        this.corneringCount = count;
    }

    public void setAverageSpeed(float averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setNightDrivingCount(int count) {
        this.nightDrivingCount = count;
    }

    public void setTripCount(int count) {
        this.tripCount = count;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * 0 declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes safetyScore, the three harsh counts, averageSpeed, nightDrivingCount, distance,
     * mileage, rank, tripCount, overspeedCount and eventCount in that order. Inserting or
     * reordering a field here without mirroring it in the Parcel constructor shifts every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.safetyScore);
        dest.writeInt(this.harshBrakingCount);
        dest.writeInt(this.harshAccelerationCount);
        dest.writeInt(this.corneringCount);
        dest.writeFloat(this.averageSpeed);
        dest.writeInt(this.nightDrivingCount);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.mileage);
        dest.writeInt(this.rank);
        dest.writeInt(this.tripCount);
        dest.writeInt(this.overspeedCount);
        dest.writeInt(this.eventCount);
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; the int, float and double
     * reads must line up with the matching writes.
     */
    protected VehicleScoring(Parcel in) {
        this.safetyScore = in.readInt();
        this.harshBrakingCount = in.readInt();
        this.harshAccelerationCount = in.readInt();
        this.corneringCount = in.readInt();
        this.averageSpeed = in.readFloat();
        this.nightDrivingCount = in.readInt();
        this.distance = in.readDouble();
        this.mileage = in.readDouble();
        this.rank = in.readInt();
        this.tripCount = in.readInt();
        this.overspeedCount = in.readInt();
        this.eventCount = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<VehicleScoring> CREATOR = new Creator<VehicleScoring>() {
        public VehicleScoring createFromParcel(Parcel source) {
            return new VehicleScoring(source);
        }

        public VehicleScoring[] newArray(int size) {
            return new VehicleScoring[size];
        }
    };
}
