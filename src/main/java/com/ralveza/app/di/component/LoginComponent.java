/*
 * Activity-scoped Dagger component that fills the login activity's injected fields from
 * LoginModule and AppComponent.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.LoginModule;
import com.ralveza.app.mvp.contract.LoginContract;
import com.ralveza.app.mvp.ui.activity.LoginActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View view);

        /**
         * Required alongside view; Dagger's generated build() throws IllegalStateException if
         * either was skipped.
         */
        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
