/*
 * Dagger component that injects four special-style page fragments from SpecialPageModule, taking
 * the list view and AppComponent through its builder.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.DepartmentFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The scoped bindings, the two item lists and the adapter, are made once per built component.
 */
@FragmentScope
@Component(modules = SpecialPageModule.class, dependencies = AppComponent.class)
public interface SpecialPageComponent {
    void inject(CommonGridPageFragment fragment);

    void inject(DepartmentFragment fragment);

    void inject(ReadPaper2Fragment fragment);

    void inject(NewMicroMatrixFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Besides being the list view, this object must be a Fragment, since SpecialPageModule
         * casts it to one for its layout manager.
         */
        @BindsInstance
        Builder view(NewsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        SpecialPageComponent build();
    }
}
