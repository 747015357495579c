package com.fenmevik.component.commonsdk.utils;

import android.support.v4.app.Fragment;

/**
 * A page for a route's fragment: the fragment itself, or a blank page when the route has none in
 * this program.
 */
public class ArouterUtil {

    public static Fragment getFragmentInstance(Fragment fragment) {
        return fragment != null ? fragment : new Fragment();
    }
}
