/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: a page's presenter.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
