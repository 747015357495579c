package com.fenmevik.component.newstwo.mvp.navigation.entity;

/**
 * A channel's place in the saved order.
 */
public class SortBean {
    private String id;
    private Integer sort;

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
