/*
 * Fragment-scoped Dagger component for the personal tab fragment, built from TabMyModule and the
 * AppComponent dependency.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.TabMyModule;
import com.ralveza.app.mvp.contract.TabMyContract;
import com.ralveza.app.mvp.ui.fragment.TabMyFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TabMyModule.class, dependencies = AppComponent.class)
public interface TabMyComponent {
    void inject(TabMyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * This view becomes a binding of the graph; building without it throws
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(TabMyContract.View view);

        Builder appComponent(AppComponent appComponent);

        TabMyComponent build();
    }
}
