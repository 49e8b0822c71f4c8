/*
 * Dagger component under fragment scope for the course tab fragment, built from TabCourseModule
 * and the bindings AppComponent exposes.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.TabCourseModule;
import com.ralveza.app.mvp.contract.TabCourseContract;
import com.ralveza.app.mvp.ui.fragment.TabCourseFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TabCourseModule.class, dependencies = AppComponent.class)
public interface TabCourseComponent {
    void inject(TabCourseFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TabCourseContract.View view);

        /**
         * Must be supplied with view; Dagger's generated build() throws IllegalStateException when
         * either is absent.
         */
        Builder appComponent(AppComponent appComponent);

        TabCourseComponent build();
    }
}
