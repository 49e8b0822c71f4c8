/*
 * Declares the app-wide objects that Dagger builds from ClientModule and from @Inject-constructed
 * @Singleton classes, each created once on first request.
 */
package com.ralveza.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.di.module.ClientModule;
import com.ralveza.arms.http.imageloader.ImageLoader;
import com.ralveza.arms.integration.AppManager;
import com.ralveza.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 全局的 Component, 各页面的 Component 依赖它来取得这些单例
 */
@Singleton
@Component(modules = ClientModule.class)
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    Gson gson();

    @Component.Builder
    interface Builder {
        /**
         * The Application must be supplied before build; Dagger's generated builder throws
         * IllegalStateException when it is missing.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
