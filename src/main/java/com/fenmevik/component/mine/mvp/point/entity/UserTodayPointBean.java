package com.fenmevik.component.mine.mvp.point.entity;

/**
 * A points rule: the points a behaviour earns each time, at most dailyLimit a day, and todayPoints
 * earned by it today.
 */
public class UserTodayPointBean {
    private String name;
    private int points;
    private int dailyLimit;
    private int todayPoints;

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    public int getTodayPoints() {
        return todayPoints;
    }
}
