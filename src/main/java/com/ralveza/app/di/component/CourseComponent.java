/*
 * Dagger component for the course activity under activity scope, joining CourseModule with what
 * AppComponent exposes.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.CourseModule;
import com.ralveza.app.mvp.contract.CourseContract;
import com.ralveza.app.mvp.ui.activity.CourseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CourseModule.class, dependencies = AppComponent.class)
public interface CourseComponent {
    void inject(CourseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CourseContract.View view);

        /**
         * Both this and view must be set before build(); Dagger's generated builder throws
         * IllegalStateException if either is missing.
         */
        Builder appComponent(AppComponent appComponent);

        CourseComponent build();
    }
}
