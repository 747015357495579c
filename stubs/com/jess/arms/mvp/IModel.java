/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: a page's data source.
 */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
