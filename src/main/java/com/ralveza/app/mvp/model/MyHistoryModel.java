/*
 * Loads the current user's course history one page at a time through the UserService Retrofit
 * interface and emits the unwrapped ListEntry to the MyHistoryContract presenter. The user id is
 * read from the UserData singleton on every call, so a logged-in user must exist. The Gson and
 * Application fields come from Dagger after construction, and onDestroy drops them after the base
 * cleanup.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.Common;
import com.ralveza.app.api.service.UserService;
import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.MyHistoryContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MyHistoryModel extends BaseModel implements MyHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ListEntry<Course>> getHistoryList(int pageNumber) {
        // Asks for page pageNumber with Common.PAGE_SIZE entries. The flatMap emits only
        // getResult(); a null result makes Observable.just throw, which turns into a stream error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).myHistory(UserData.getInstance().getUser().getId(), pageNumber, Common.PAGE_SIZE)
                .flatMap(new Function<Entity<ListEntry<Course>>, ObservableSource<ListEntry<Course>>>() {
                    @Override
                    public ObservableSource<ListEntry<Course>> apply(Entity<ListEntry<Course>> listEntryEntity) throws Exception {
                        return Observable.just(listEntryEntity.getResult());
                    }
                });
    }
}
