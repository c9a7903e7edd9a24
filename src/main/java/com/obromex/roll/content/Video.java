/*
 * Builds a view of one recorded video from a VideosQuery.Entity and carries it between Android
 * components as a Parcelable. The entity constructor takes the id, start time and status, then
 * derives tags and a location from the entity's point and copies the vehicle details. It also
 * turns each media file's GPS fixes into a map keyed by time since the recording started.
 * writeToParcel and the Parcel constructor move every field in one fixed order, using -1 to mark a
 * missing date or status.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.VideosQuery;
import com.obromex.roll.type.VideoSource;
import com.obromex.roll.type.VideoStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Video implements Parcelable {

    private String videoId, cameraName, sensorName, note;
    private Date recordedAt;
    /**
     * Both maps start empty, so writeToParcel can read their size even when no matching media file
     * exists.
     */
    private TreeMap<Long, Location> startLocations = new TreeMap<>(), endLocations = new TreeMap<>();
    private List<String> tags;
    private Location location;
    /**
     * Holds the entity's VideoStatus, taken from getStatus().
     */
    private VideoStatus source;
    private Vehicle vehicle;

    public Video(VideosQuery.Entity source) {
        VideosQuery.Point2 point = source.getPoint();
        this.videoId = source.getId();
        // recordedAt must be set before the media files are read, because toLocationMap subtracts
        // it from every fix.
        this.recordedAt = source.getStartTimestamp();
        this.source = source.getStatus();
        // tags is created only when the entity has a point, so a video without one keeps tags null
        // unless the manual rule below applies.
        if (point != null) {
            tags = new ArrayList<>();
            List<String> events = point.getEvents();
            if (events != null) {
                for (String value : events) {
                    // Keeps only event types that Point recognises, and skips any whose matching
                    // type is already in tags, so a repeated event adds a single tag.
                    if (Point.isKnownEventType(value) && !Point.containsMatchingType(value, tags)) {
                        tags.add(value);
                    }
                }
            }
            VideosQuery.Location2 loc = point.getLocation();
            if (loc != null) {
                this.location = new Location();
                Double lat = loc.getLatitude();
                if (lat != null)
                    this.location.setLatitude(lat);
                Double lng = loc.getLongitude();
                if (lng != null)
                    this.location.setLongitude(lng);
                Double speed = loc.getSpeed();
                // The location's accuracy field receives the reported speed, or -1.0 when no speed
                // is given.
                if (speed != null)
                    this.location.setAccuracy(speed);
                else this.location.setAccuracy(-1.0);
                this.location.setAddress(new Address(loc.getFragments().getAddress()));
            }
        }
        // manually recorded videos without event data are tagged as such
        if (tags == null && source.getSource() == VideoSource.MANUAL) {
            tags = new ArrayList<>();
            tags.add("manual");
        }
        VideosQuery.Vehicle2 v = source.getVehicle();
        if (v != null) {
            this.vehicle = new Vehicle();
            this.vehicle.setVehicleId(v.getId());
            this.vehicle.setMake(v.getMake());
            this.vehicle.setModel(v.getModel());
            Integer year = v.getYear();
            // A missing model year becomes 0.
            this.vehicle.setModelYear(year != null ? year : 0);
            this.vehicle.setName(v.getNickname());
        }
        List<VideosQuery.MediaFile> mediaFiles = source.getMediaFiles();
        if (mediaFiles != null) {
            for (VideosQuery.MediaFile file : mediaFiles) {
                Integer type = file.getCamera();
                if (type != null) {
                    // Camera value 1 fills cameraName and startLocations, and value 2 fills
                    // sensorName and endLocations. Other values and null are ignored, and a later
                    // file with the same value replaces the earlier one.
                    switch (type) {
                        case 1: {
                            this.cameraName = file.getUrl();
                            startLocations = toLocationMap(file.getGpsData());
                        }
                        break;
                        case 2: {
                            this.sensorName = file.getUrl();
                            endLocations = toLocationMap(file.getGpsData());
                        }
                        break;
                    }
                }
            }
        }
    }

    // keys are milliseconds relative to the recording start
    private TreeMap<Long, Location> toLocationMap(List<VideosQuery.GpsDatum> source) {
        // Fixes without a timestamp are skipped. A fix logged 2,500 ms after recordedAt gets key
        // 2500, and the TreeMap keeps the keys in ascending order. When two fixes share an
        // instant, only the later one is kept.
        TreeMap<Long, Location> locations = new TreeMap<>();
        if (source != null)
            for (VideosQuery.GpsDatum data : source) {
                Date time = data.getTimestamp();
                if (time != null) {
                    Location loc = new Location(data.getLatitude().doubleValue(), data.getLongitude().doubleValue());
                    // As with the point location, the fix's speed goes into the accuracy field.
                    loc.setAccuracy(data.getSpeed());
                    locations.put(time.getTime() - recordedAt.getTime(), loc);
                }
            }
        return locations;
    }

    public Date getRecordedAt() {
        return recordedAt;
    }

    public List<String> getTags() {
        return tags;
    }

    public TreeMap<Long, Location> getStartLocations() {
        return startLocations;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getVideoId() {
        return videoId;
    }

    public TreeMap<Long, Location> getEndLocations() {
        return endLocations;
    }

    public String getSensorName() {
        return sensorName;
    }

    public Location getLocation() {
        return location;
    }

    public VideoStatus getSource() {
        return source;
    }

    public String getNote() {
        return note;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoId);
        // -1 marks a null date, and the Parcel constructor turns -1 back into null.
        dest.writeLong(this.recordedAt != null ? this.recordedAt.getTime() : -1);
        // Status is written by ordinal, so reordering the VideoStatus constants changes what
        // previously written parcels decode to.
        dest.writeInt(this.source == null ? -1 : this.source.ordinal());
        dest.writeStringList(this.tags);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.note);
        dest.writeParcelable(this.vehicle, flags);
        dest.writeString(this.cameraName);
        // Each map is written as its size followed by key and value pairs, and the constructor
        // reads back exactly that many pairs.
        dest.writeInt(this.startLocations.size());
        for (Map.Entry<Long, Location> entry : this.startLocations.entrySet()) {
            dest.writeValue(entry.getKey());
            dest.writeValue(entry.getValue());
        }
        dest.writeString(this.sensorName);
        dest.writeInt(this.endLocations.size());
        for (Map.Entry<Long, Location> entry : this.endLocations.entrySet()) {
            dest.writeValue(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    /**
     * Reads every field in writeToParcel's order, including the sizes that precede the two maps.
     */
    protected Video(Parcel in) {
        this.videoId = in.readString();
        long tmpRecordedAt = in.readLong();
        this.recordedAt = tmpRecordedAt == -1 ? null : new Date(tmpRecordedAt);
        int tmpSource = in.readInt();
        // The ordinal indexes VideoStatus.values(), which mirrors the write in writeToParcel.
        this.source = tmpSource == -1 ? null : VideoStatus.values()[tmpSource];
        this.tags = in.createStringArrayList();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.note = in.readString();
        this.vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        this.cameraName = in.readString();
        int startLocationsSize = in.readInt();
        this.startLocations = new TreeMap<Long, Location>();
        for (int i = 0; i < startLocationsSize; i++) {
            Long key = (Long) in.readValue(Long.class.getClassLoader());
            Location value = (Location) in.readValue(Location.class.getClassLoader());
            this.startLocations.put(key, value);
        }
        this.sensorName = in.readString();
        int endLocationsSize = in.readInt();
        this.endLocations = new TreeMap<Long, Location>();
        for (int i = 0; i < endLocationsSize; i++) {
            Long key = (Long) in.readValue(Long.class.getClassLoader());
            Location value = (Location) in.readValue(Location.class.getClassLoader());
            this.endLocations.put(key, value);
        }
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

}
