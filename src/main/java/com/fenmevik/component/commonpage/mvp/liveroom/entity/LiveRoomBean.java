package com.fenmevik.component.commonpage.mvp.liveroom.entity;

/**
 * A live room: title, status (1 starting soon, 2 live, 3 ended, 4 replay), intro and its stream.
 */
public class LiveRoomBean {
    private String title;
    private int status;
    private String intro;
    private String stream;

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getIntro() {
        return intro;
    }

    public String getStream() {
        return stream;
    }
}
