/*
 * Lets fragments take the back press before their activity does. Shown children that implement
 * FragmentBackHandler are asked first, the most recently added first, then the back stack is
 * popped.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Offers a back press to the shown child fragments that implement FragmentBackHandler, the last
 * added first, then to the fragment back stack.
 */
public class BackHandlerHelper {

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Iterating from the end asks the last-added fragment first; the first that returns true
        // stops the search. Deeper nesting is reached only if a child calls handleBackPress(this)
        // itself.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            if (child.isVisible() && child.getUserVisibleHint() && child instanceof FragmentBackHandler
                    && ((FragmentBackHandler) child).onBackPressed()) {
                return true;
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        // False means nothing consumed the press, so the caller should do its default back action.
        return false;
    }
}
