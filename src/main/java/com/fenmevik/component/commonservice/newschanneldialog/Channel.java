/*
 * Carries a channel between screens as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same four fields in the same order, the flag as one byte, and CREATOR rebuilds
 * channels for Android. A new field has to be added to both sides at the same place, or every
 * field after it reads wrong.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A channel as the channel dialog shows it: its id, name, place in the order and whether it is
 * one of the user's channels (selected) or one that may be added.
 */
public class Channel implements Parcelable {
    private String channelId;
    private String channelName;
    private String channelSortId;
    private boolean channelSelect;

    public Channel() {
    }

    /**
     * Reads in the order writeToParcel writes: id, name, sort id, then the flag byte.
     */
    protected Channel(Parcel in) {
        channelId = in.readString();
        channelName = in.readString();
        channelSortId = in.readString();
        // Any non-zero byte reads as selected; writeToParcel writes only 1 or 0.
        channelSelect = in.readByte() != 0;
    }

    /**
     * Android finds this field by its name to rebuild channels, including arrays of them.
     */
    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(channelSortId);
        dest.writeByte((byte) (channelSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // The channel holds no file descriptors, so no content flags.
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelSortId() {
        return channelSortId;
    }

    public void setChannelSortId(String channelSortId) {
        this.channelSortId = channelSortId;
    }

    public void setChannelSelect(boolean channelSelect) {
        this.channelSelect = channelSelect;
    }
}
