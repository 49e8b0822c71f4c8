/*
 * Dagger component for the declare activity, under activity scope, combining DeclareModule with
 * the bindings AppComponent exposes.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.DeclareModule;
import com.ralveza.app.mvp.contract.DeclareContract;
import com.ralveza.app.mvp.ui.activity.DeclareActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DeclareModule.class, dependencies = AppComponent.class)
public interface DeclareComponent {
    void inject(DeclareActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever asks for DeclareContract.View in this graph receives this instance; build()
         * fails if it is unset.
         */
        @BindsInstance
        Builder view(DeclareContract.View view);

        Builder appComponent(AppComponent appComponent);

        DeclareComponent build();
    }
}
