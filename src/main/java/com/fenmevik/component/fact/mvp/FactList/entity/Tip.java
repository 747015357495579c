/*
 * A report as read from the server's tip list: id, title and creation time, without setters.
 */
package com.fenmevik.component.fact.mvp.FactList.entity;

/**
 * A report (爆料).
 */
public class Tip {
    private int id;
    private String title;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
