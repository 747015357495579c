/*
 * Read-only holder of one news item's detail. NewsDetailActivity reads its title, source, time,
 * HTML content and like count for display, and its summary, image and share_url for sharing.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

/**
 * 新闻详情
 */
public class NewsDetailBean {
    private String id;
    private String title;
    private String source;
    private String publish_time;
    private String summary;
    private String content;
    private String image;
    private String share_url;
    /**
     * Like count at load time; the activity copies it and counts up from there locally.
     */
    private int likes;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getLikes() {
        return likes;
    }
}
