/*
 * Dagger component of the report list fragment: built with the fragment as its view and the app
 * component, it injects the fragment with the objects of FactListModule and keeps the
 * fragment-scoped ones, such as the report list, for its own life.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FactListModule.class, dependencies = AppComponent.class)
public interface FactListComponent {
    void inject(FactListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view so the module can build the layout manager from it.
         */
        @BindsInstance
        Builder view(FactListContract.View view);

        Builder appComponent(AppComponent appComponent);

        FactListComponent build();
    }
}
