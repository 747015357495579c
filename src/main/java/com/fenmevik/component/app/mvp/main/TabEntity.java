/*
 * Holds a bottom tab's title, its selected and unselected icon resource ids and an optional
 * Bottomicons, and hands them to the tab layout through the CustomTabEntity getters. All four
 * fields are final and set once in a constructor.
 */
package com.fenmevik.component.app.mvp.main;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A bottom tab: its title, its two icons, and the server-given look when there is one.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;
    private final Bottomicons bottom;

    /**
     * The three-argument form passes null for bottom, so getBottom returns null for tabs built
     * this way.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this(title, selectedIcon, unSelectedIcon, null);
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon, Bottomicons bottom) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.bottom = bottom;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public Bottomicons getBottom() {
        return bottom;
    }
}
