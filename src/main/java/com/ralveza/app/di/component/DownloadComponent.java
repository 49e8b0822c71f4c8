/*
 * Dagger component under activity scope that injects the download activity from DownloadModule
 * plus AppComponent's exposed bindings.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.DownloadModule;
import com.ralveza.app.mvp.contract.DownloadContract;
import com.ralveza.app.mvp.ui.activity.DownloadActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DownloadModule.class, dependencies = AppComponent.class)
public interface DownloadComponent {
    void inject(DownloadActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DownloadContract.View view);

        /**
         * Required like view: Dagger's generated build() throws IllegalStateException when either
         * was not supplied.
         */
        Builder appComponent(AppComponent appComponent);

        DownloadComponent build();
    }
}
