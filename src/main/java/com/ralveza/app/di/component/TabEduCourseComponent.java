/*
 * Fragment-scoped Dagger component that injects the EduCourse tab fragment from TabEduCourseModule
 * and the bindings of AppComponent.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.TabEduCourseModule;
import com.ralveza.app.mvp.contract.TabEduCourseContract;
import com.ralveza.app.mvp.ui.fragment.TabEduCourseFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TabEduCourseModule.class, dependencies = AppComponent.class)
public interface TabEduCourseComponent {
    void inject(TabEduCourseFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view injectable across the graph; it must be set before build() or the
         * builder throws.
         */
        @BindsInstance
        Builder view(TabEduCourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        TabEduCourseComponent build();
    }
}
