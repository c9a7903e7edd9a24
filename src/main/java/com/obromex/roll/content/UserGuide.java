/*
 * Holds one user guide for display, builds the guide list from the user-guides query, and passes
 * guides between components as parcels. parseGuides walks the query's entities, prefers
 * getTranslationLanguage() over getTranslation(), and stores the title as description and the body
 * as summary.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.UserGuidesQuery;

import java.util.ArrayList;

public class UserGuide implements Parcelable {
    private String summary;
    private String path;
    private String guideId;
    private String description;
    private int sortOrder;

    public UserGuide() {
    }

    /**
     * Expects response, getUserGuides() and getEntities() to be non-null; any null throws. An empty
     * item list gives an empty result.
     */
    public static ArrayList<UserGuide> parseGuides(UserGuidesQuery.Data response) {
        ArrayList<UserGuide> result = new ArrayList<>();
        for (UserGuidesQuery.Entity item : response.getUserGuides().getEntities()) {
            UserGuide userGuide = new UserGuide();
            userGuide.setGuideId(String.valueOf(item.getId()));
            userGuide.setPath(item.getFileUrl());
            // When the language translation is missing, getTranslation() must be non-null or this
            // line throws. The same rule holds for the body two lines below.
            userGuide.setDescription(item.getTranslationLanguage() != null ? 
                    item.getTranslationLanguage().getTitle() : item.getTranslation().getTitle());
            userGuide.setSummary(item.getTranslationLanguage() != null ? 
                    item.getTranslationLanguage().getBody() : item.getTranslation().getBody());
            // Every guide gets the same value, the response's total page count. Three guides on a
            // 2-page response all get sortOrder 2. The pagination must be non-null.
            userGuide.setSortOrder(response.getUserGuides().getPagination().getTotalPages());
            result.add(userGuide);
        }
        return result;
    }

    public String getSummary() {
        return summary;
    }

    public String getPath() {
        return path;
    }

    public String getGuideId() {
        return guideId;
    }

    public String getDescription() {
        return description;
    }
    
    public int getSortOrder(){
        return sortOrder;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setSortOrder(int sortOrder){
        this.sortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes guideId, path, description, summary and sortOrder. This order differs from the field
     * declarations and must match UserGuide(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guideId);
        dest.writeString(this.path);
        dest.writeString(this.description);
        dest.writeString(this.summary);
        dest.writeInt(this.sortOrder);
    }

    protected UserGuide(Parcel in) {
        this.guideId = in.readString();
        this.path = in.readString();
        this.description = in.readString();
        this.summary = in.readString();
        this.sortOrder = in.readInt();
    }

    public static final Creator<UserGuide> CREATOR = new Creator<UserGuide>() {
        @Override
        public UserGuide createFromParcel(Parcel source) {
            return new UserGuide(source);
        }

        @Override
        public UserGuide[] newArray(int size) {
            return new UserGuide[size];
        }
    };
}
