/*
 * A Dagger component that injects both RegisterAndUpdatePassActivity and BindOauthActivity, giving
 * each activity its own graph with RegisterPresenter and RegisterModel. Its builder needs two
 * things: the view, bound as the RegisterView the presenter's constructor takes, and the
 * AppComponent, which supplies shared objects such as the repository manager.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.BindOauthActivity;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterActivityComponent {
    void inject(RegisterAndUpdatePassActivity activity);

    void inject(BindOauthActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RegisterContract.RegisterView view);

        Builder appComponent(AppComponent appComponent);

        RegisterActivityComponent build();
    }
}
