/*
 * Stand-in for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout), which no registry serves:
 * swipe-to-go-back is a touch gesture of a device; init keeps the application and the view
 * classes that must not start the gesture.
 */
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {
    private static Application sApplication;
    private static List<Class<? extends View>> sProblemViewClassList;

    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        sApplication = application;
        sProblemViewClassList = problemViewClassList;
    }
}
