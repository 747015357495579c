/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: binds a request to the life of
 * the page that shows its answer.
 */
package com.jess.arms.utils;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (!(view instanceof Lifecycleable)) {
            throw new IllegalArgumentException("view isn't Lifecycleable");
        }
        return RxLifecycle.bind(((Lifecycleable) view).provideLifecycleSubject());
    }
}
