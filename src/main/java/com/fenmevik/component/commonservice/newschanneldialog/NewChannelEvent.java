package com.fenmevik.component.commonservice.newschanneldialog;

import java.util.List;

/**
 * What the channel dialog hands back: the user's channels in their new order, and the first
 * channel the user added (empty when none was added).
 */
public class NewChannelEvent {
    public List<Channel> selectedDatas;
    public String firstAddChannelId;

    public NewChannelEvent(List<Channel> selectedDatas, String firstAddChannelId) {
        this.selectedDatas = selectedDatas;
        this.firstAddChannelId = firstAddChannelId;
    }
}
