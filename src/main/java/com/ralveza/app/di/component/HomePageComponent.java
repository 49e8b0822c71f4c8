/*
 * Dagger component that injects the home page fragment, using HomePageModule together with the
 * bindings of the AppComponent dependency.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.HomePageModule;
import com.ralveza.app.mvp.contract.HomePageContract;
import com.ralveza.app.mvp.ui.fragment.HomePageFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomePageModule.class, dependencies = AppComponent.class)
public interface HomePageComponent {
    void inject(HomePageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes a binding of this graph; building without it throws
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(HomePageContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomePageComponent build();
    }
}
