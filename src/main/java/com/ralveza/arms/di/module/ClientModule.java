/*
 * Dagger module for the network stack. One OkHttpClient and one Gson feed a single Retrofit, which
 * uses Gson for bodies and RxJava2 for call results, and RepositoryManager is bound as the
 * IRepositoryManager. The module also builds the app-wide RxErrorHandler, which reports errors as
 * Toasts.
 */
package com.ralveza.arms.di.module;

import android.app.Application;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralveza.app.api.Api;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.integration.RepositoryManager;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 提供网络请求和全局工具的单例
 */
@Module
public abstract class ClientModule {

    @Singleton
    @Provides
    static OkHttpClient provideClient() {
        // ImageLoader injects this same client, so images and API calls share one connection pool.
        return new OkHttpClient();
    }

    /**
     * 域名默认为 {@link Api#APP_DOMAIN}, 可用系统属性 api.domain 替换 (如指向本地服务器)
     */
    @Singleton
    @Provides
    static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // A replacement domain with a path must end in a slash, since Retrofit requires that of
        // every base URL.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.domain", Api.APP_DOMAIN))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    static Gson provideGson() {
        return new Gson();
    }

    /**
     * 请求出错时把错误信息显示给用户
     */
    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler(Application application) {
        // Shows the error's message, or its simple class name when the message is null; for
        // example, a bare NullPointerException shows as NullPointerException.
        return new RxErrorHandler(t -> Toast.makeText(application,
                t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName(),
                Toast.LENGTH_SHORT).show());
    }

    @Binds
    abstract IRepositoryManager bindRepositoryManager(RepositoryManager repositoryManager);
}
