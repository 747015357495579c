/*
 * Carries one privacy policy (status, version, title and text) between components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order: the int first, then the
 * three strings. Otherwise the fields are read back shifted.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The privacy policy to show (status 1): its version, title and text.
 */
public class PrivacyEntity implements Parcelable {
    private int status;
    private String version;
    private String title;
    private String content;

    /**
     * Reads in exactly the order writeToParcel writes, so a new field has to go at the same
     * position in both.
     */
    protected PrivacyEntity(Parcel in) {
        status = in.readInt();
        version = in.readString();
        title = in.readString();
        content = in.readString();
    }

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(version);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild the entity from a Parcel, for example when it is read from
     * fragment arguments.
     */
    public static final Creator<PrivacyEntity> CREATOR = new Creator<PrivacyEntity>() {
        @Override
        public PrivacyEntity createFromParcel(Parcel in) {
            return new PrivacyEntity(in);
        }

        @Override
        public PrivacyEntity[] newArray(int size) {
            return new PrivacyEntity[size];
        }
    };
}
