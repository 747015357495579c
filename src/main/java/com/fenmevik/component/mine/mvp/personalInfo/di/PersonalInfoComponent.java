/*
 * Builds the Dagger graph that injects PersonalInfoActivity, with app-wide bindings from
 * AppComponent and the model from PersonalInfoModule.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope, as PersonalInfoPresenter is.
 */
@FragmentScope
@Component(modules = PersonalInfoModule.class, dependencies = AppComponent.class)
public interface PersonalInfoComponent {
    void inject(PersonalInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity passes itself here and becomes the bound PersonalInfoView. build() needs
         * both this and appComponent to be set.
         */
        @BindsInstance
        Builder view(PersonalInfoContract.PersonalInfoView view);

        Builder appComponent(AppComponent appComponent);

        PersonalInfoComponent build();
    }
}
