package com.fenmevik.component.mine.mvp.point.entity;

/**
 * One entry of the points ledger: what earned the points, and when.
 */
public class UserPointHistory {
    private String name;
    private int points;
    private String time;

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    public String getTime() {
        return time;
    }
}
