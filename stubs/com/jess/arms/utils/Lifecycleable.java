/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: a page whose subject emits once
 * its view goes away, so requests bound to it are dropped.
 */
package com.jess.arms.utils;

import io.reactivex.subjects.Subject;

public interface Lifecycleable {
    Subject<Object> provideLifecycleSubject();
}
