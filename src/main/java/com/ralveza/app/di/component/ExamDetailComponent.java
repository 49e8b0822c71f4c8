/*
 * Dagger component for the exam detail activity, under activity scope, built from ExamDetailModule
 * and the bindings that AppComponent exposes.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.ExamDetailModule;
import com.ralveza.app.mvp.contract.ExamDetailContract;
import com.ralveza.app.mvp.ui.activity.ExamDetailActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExamDetailModule.class, dependencies = AppComponent.class)
public interface ExamDetailComponent {
    void inject(ExamDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExamDetailContract.View view);

        /**
         * Must be supplied along with view; Dagger's generated build() throws
         * IllegalStateException otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        ExamDetailComponent build();
    }
}
