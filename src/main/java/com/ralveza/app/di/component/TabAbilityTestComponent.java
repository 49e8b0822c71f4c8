/*
 * Fragment-scoped Dagger component that injects the ability test tab fragment using
 * TabAbilityTestModule and the AppComponent dependency.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.TabAbilityTestModule;
import com.ralveza.app.mvp.contract.TabAbilityTestContract;
import com.ralveza.app.mvp.ui.fragment.TabAbilityTestFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TabAbilityTestModule.class, dependencies = AppComponent.class)
public interface TabAbilityTestComponent {
    void inject(TabAbilityTestFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's view into the graph; build() throws IllegalStateException if this
         * or appComponent was never called.
         */
        @BindsInstance
        Builder view(TabAbilityTestContract.View view);

        Builder appComponent(AppComponent appComponent);

        TabAbilityTestComponent build();
    }
}
