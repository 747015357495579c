package com.fenmevik.component.mine.mvp.point.entity;

/**
 * The user's points: the total earned.
 */
public class UserPointBean {
    private int integration;

    public int getIntegration() {
        return integration;
    }
}
