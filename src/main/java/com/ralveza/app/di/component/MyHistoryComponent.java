/*
 * Activity-scoped Dagger component that injects the history activity from MyHistoryModule plus the
 * bindings of the AppComponent dependency.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.MyHistoryModule;
import com.ralveza.app.mvp.contract.MyHistoryContract;
import com.ralveza.app.mvp.ui.activity.MyHistoryActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyHistoryModule.class, dependencies = AppComponent.class)
public interface MyHistoryComponent {
    void inject(MyHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever requests MyHistoryContract.View in this graph gets this instance; it must be
         * set before build().
         */
        @BindsInstance
        Builder view(MyHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyHistoryComponent build();
    }
}
