package com.fenmevik.component.commonpage.mvp.imagelive.entity;

import java.util.List;

/**
 * Text with pictures: a post of an image-and-text live room, or a report (with its title).
 */
public class ImageTextBean {
    private String title;
    private String content;
    private String createTime;
    private List<String> images;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getImages() {
        return images;
    }
}
