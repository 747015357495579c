/*
 * Stand-in for the app's fork of FlycoTabLayout (com.flyco.tablayout), which no registry serves:
 * one tab of a CommonTabLayout; the fork adds the server-given icons of getBottom().
 */
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

import com.flyco.tablayout.internet.Bottomicons;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();

    Bottomicons getBottom();
}
