/*
 * Stand-in for the Gridsum analytics SDK (com.gridsum.tracker), a service that is not rebuilt here:
 * it keeps the application it is given and sends nothing.
 */
package com.gridsum.tracker;

import android.app.Application;

public class GridsumWebDissector {
    private static final GridsumWebDissector INSTANCE = new GridsumWebDissector();
    private Application mApplication;

    public static GridsumWebDissector getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        this.mApplication = application;
    }
}
