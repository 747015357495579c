/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the app-wide manager that the
 * presenters are handed; no member of it is called here.
 */
package com.jess.arms.integration;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppManager {
    @Inject
    public AppManager() {
    }
}
