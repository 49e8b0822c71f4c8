/*
 * Dagger component under activity scope for the collect list activity, built from MyCollectModule
 * plus AppComponent's exposed bindings.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.MyCollectModule;
import com.ralveza.app.mvp.contract.MyCollectContract;
import com.ralveza.app.mvp.ui.activity.MyCollectActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCollectModule.class, dependencies = AppComponent.class)
public interface MyCollectComponent {
    void inject(MyCollectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is what MyCollectPresenter's constructor receives as its view.
         */
        @BindsInstance
        Builder view(MyCollectContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyCollectComponent build();
    }
}
