/*
 * Dagger component under fragment scope that injects the class tab fragment, using
 * TabMyClassModule plus AppComponent's exposed bindings.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.TabMyClassModule;
import com.ralveza.app.mvp.contract.TabMyClassContract;
import com.ralveza.app.mvp.ui.fragment.TabMyClassFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TabMyClassModule.class, dependencies = AppComponent.class)
public interface TabMyClassComponent {
    void inject(TabMyClassFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TabMyClassContract.View view);

        /**
         * Required like view; Dagger's generated build() throws IllegalStateException when either
         * is missing.
         */
        Builder appComponent(AppComponent appComponent);

        TabMyClassComponent build();
    }
}
