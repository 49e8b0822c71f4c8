/*
 * Activity-scoped Dagger component that fills the EduCourse activity's injected fields from
 * EduCourseModule and the AppComponent dependency.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.EduCourseModule;
import com.ralveza.app.mvp.contract.EduCourseContract;
import com.ralveza.app.mvp.ui.activity.EduCourseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EduCourseModule.class, dependencies = AppComponent.class)
public interface EduCourseComponent {
    void inject(EduCourseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph, so EduCourseModule and the presenter can ask for it
         * directly.
         */
        @BindsInstance
        Builder view(EduCourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        EduCourseComponent build();
    }
}
