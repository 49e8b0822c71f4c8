/*
 * Performs password login through the AppService Retrofit interface and emits the User taken from
 * the response envelope to the LoginContract presenter. The Gson and Application fields are filled
 * by Dagger after construction. onDestroy clears them once the base cleanup has run.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.api.service.AppService;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.User;
import com.ralveza.app.mvp.contract.LoginContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> passwordLogin(String telephone, String password) {
        // flatMap re-emits only getResult(); a null result makes Observable.just throw, so the
        // stream ends with an error instead of emitting a User.
        return mRepositoryManager.obtainRetrofitService(AppService.class).passwordlogin(telephone, password).flatMap(new Function<Entity<User>, ObservableSource<User>>() {
            @Override
            public ObservableSource<User> apply(Entity<User> userEntity) throws Exception {
                return Observable.just(userEntity.getResult());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped so the model stops
        // holding the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
