/*
 * Builds the dependency graph for VideoDetailActivity from VideoDetailModule, AppComponent and the
 * view handed to the builder. Objects marked @ActivityScope are created once per component
 * instance.
 */
package com.ralveza.app.di.component;

import com.ralveza.app.di.module.VideoDetailModule;
import com.ralveza.app.mvp.contract.VideoDetailContract;
import com.ralveza.app.mvp.ui.activity.VideoDetailActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoDetailModule.class, dependencies = AppComponent.class)
public interface VideoDetailComponent {
    void inject(VideoDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoDetailContract.View view);

        /**
         * Required: build() throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        VideoDetailComponent build();
    }
}
