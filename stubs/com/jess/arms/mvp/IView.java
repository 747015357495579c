/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: what every page view offers its
 * presenter. This app's version also has showError().
 */
package com.jess.arms.mvp;

import android.support.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showError() {
    }

    void showMessage(@NonNull String message);
}
