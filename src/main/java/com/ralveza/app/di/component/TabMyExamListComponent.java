/*
 * Dagger component under fragment scope that fills the exam list tab fragment's injected fields
 * from TabMyExamListModule and AppComponent's bindings.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.TabMyExamListModule;
import com.ralveza.app.mvp.contract.TabMyExamListContract;
import com.ralveza.app.mvp.ui.fragment.TabMyExamListFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TabMyExamListModule.class, dependencies = AppComponent.class)
public interface TabMyExamListComponent {
    void inject(TabMyExamListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TabMyExamListContract.View view);

        /**
         * Must be set along with view; Dagger's generated build() throws IllegalStateException if
         * either was skipped.
         */
        Builder appComponent(AppComponent appComponent);

        TabMyExamListComponent build();
    }
}
