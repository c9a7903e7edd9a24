package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A vehicle model of one make, with the model years it was built in; the id is null for a model
 * typed in by hand. Picked from the search list, which labels and filters it by toString().
 */
public class Model implements Parcelable {

    private final String id;
    private final String name;
    private final ArrayList<Integer> years;

    public Model(String id, String name, List<Integer> years) {
        this.name = name;
        this.id = id;
        this.years = years != null ? new ArrayList<>(years) : null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Integer> getYears() {
        return years;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeList(years);
    }

    public static final Creator<Model> CREATOR = new Creator<Model>() {
        @Override
        @SuppressWarnings("unchecked")
        public Model createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            return new Model(id, name, in.readArrayList(Integer.class.getClassLoader()));
        }

        @Override
        public Model[] newArray(int size) {
            return new Model[size];
        }
    };
}
