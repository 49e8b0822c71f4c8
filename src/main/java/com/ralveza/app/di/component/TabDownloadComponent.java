/*
 * Dagger component under fragment scope for the download tab fragment, combining TabDownloadModule
 * with AppComponent's exposed bindings.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.TabDownloadModule;
import com.ralveza.app.mvp.contract.TabDownloadContract;
import com.ralveza.app.mvp.ui.fragment.TabDownloadFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TabDownloadModule.class, dependencies = AppComponent.class)
public interface TabDownloadComponent {
    void inject(TabDownloadFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TabDownloadContract.View view);

        /**
         * Needed together with view; Dagger's generated build() throws IllegalStateException if
         * either was left out.
         */
        Builder appComponent(AppComponent appComponent);

        TabDownloadComponent build();
    }
}
