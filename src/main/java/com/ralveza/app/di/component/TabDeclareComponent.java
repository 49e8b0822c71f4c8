/*
 * Fragment-scoped Dagger component that fills the declare tab fragment's injected fields from
 * TabDeclareModule and the AppComponent dependency.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.TabDeclareModule;
import com.ralveza.app.mvp.contract.TabDeclareContract;
import com.ralveza.app.mvp.ui.fragment.TabDeclareFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TabDeclareModule.class, dependencies = AppComponent.class)
public interface TabDeclareComponent {
    void inject(TabDeclareFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Whatever asks for TabDeclareContract.View here gets this instance; build() fails if it
         * was not set.
         */
        @BindsInstance
        Builder view(TabDeclareContract.View view);

        Builder appComponent(AppComponent appComponent);

        TabDeclareComponent build();
    }
}
