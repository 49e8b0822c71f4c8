/*
 * Dagger component for the exam list activity under activity scope, combining MyExamListModule
 * with the bindings the AppComponent dependency exposes.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.MyExamListModule;
import com.ralveza.app.mvp.contract.MyExamListContract;
import com.ralveza.app.mvp.ui.activity.MyExamListActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyExamListModule.class, dependencies = AppComponent.class)
public interface MyExamListComponent {
    void inject(MyExamListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyExamListContract.View view);

        /**
         * Needed together with view; a missing one makes Dagger's generated build() throw
         * IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        MyExamListComponent build();
    }
}
