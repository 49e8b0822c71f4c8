/*
 * Dagger component under activity scope for the picture-text detail activity, joining
 * PictureTextDetailModule with the bindings that AppComponent exposes to dependents.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.PictureTextDetailModule;
import com.ralveza.app.mvp.contract.PictureTextDetailContract;
import com.ralveza.app.mvp.ui.activity.PictureTextDetailActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PictureTextDetailModule.class, dependencies = AppComponent.class)
public interface PictureTextDetailComponent {
    void inject(PictureTextDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PictureTextDetailContract.View view);

        /**
         * Required along with view; Dagger's generated build() throws IllegalStateException if
         * either is missing.
         */
        Builder appComponent(AppComponent appComponent);

        PictureTextDetailComponent build();
    }
}
