/*
 * Declares both sides of the news navigation screen. The model returns RxJava Observables for the
 * menu list of a given type, for a channel sort update and for the top adverts. The view exposes
 * its context and fragment manager and a tab refresh hook.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewsNavigationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getViewActivity();
        FragmentManager getViewFragmentManager();
        void refreshTabLayout();
        /**
         * The default does nothing, so only views that show the adverts need to override it.
         */
        default void advertTopSuccess(List<AdvertTopBean> beanList){}
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String type);

        Observable<BaseEntity> sort(String id, String sort);

        Observable<BaseEntity<List<AdvertTopBean>>> advertTop();
    }
}
