/*
 * Holds a document record that cannot be changed after it is built. Two public constructors both
 * feed one private constructor: the first, for listed entries, leaves date empty and version 0;
 * the second, for fetched content, uses the id as the uuid and an empty type. compareTo puts type
 * "tos" first, then orders by type name and then by version.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A private document (terms of service "tos", or the driving pledge) or one version of it.
 * Listed versions carry id, type and uuid (the name the document is fetched by) and no content;
 * fetched ones carry content, date and version. The terms sort before the other documents.
 */
public class PrivateDocument implements Parcelable, Comparable<PrivateDocument> {

    private final String id;
    private final String type;
    private final String content;
    private final String uuid;
    private final String date;
    private final int version;

    public PrivateDocument(String id, String type, String content, String uuid) {
        this(id, type, content, uuid, "", 0);
    }

    public PrivateDocument(String id, String content, String date, int version) {
        this(id, "", content, id, date, version);
    }

    private PrivateDocument(String id, String type, String content, String uuid, String date, int version) {
        this.id = id;
        // A null type becomes empty, so compareTo can call type.compareTo without a null check.
        // Content, uuid and date may still be null.
        this.type = type != null ? type : "";
        this.content = content;
        this.uuid = uuid;
        this.date = date;
        this.version = version;
    }

    protected PrivateDocument(Parcel in) {
        // Java evaluates these arguments left to right, so the reads follow the order
        // writeToParcel wrote them.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDate() {
        return date;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public int compareTo(PrivateDocument other) {
        boolean tos = "tos".equals(type);
        boolean otherTos = "tos".equals(other.type);
        // Example: a "tos" version 2 compared with a document of another type gives -1, because
        // the terms always come first whatever the version.
        if (tos != otherTos) {
            return tos ? -1 : 1;
        }
        // Two documents of the same type compare by version, lower first; for example, versions 1
        // and 3 give a negative result.
        int byType = type.compareTo(other.type);
        return byType != 0 ? byType : Integer.compare(version, other.version);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(uuid);
        dest.writeString(date);
        dest.writeInt(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrivateDocument> CREATOR = new Creator<PrivateDocument>() {
        @Override
        public PrivateDocument createFromParcel(Parcel in) {
            return new PrivateDocument(in);
        }

        @Override
        public PrivateDocument[] newArray(int size) {
            return new PrivateDocument[size];
        }
    };
}
