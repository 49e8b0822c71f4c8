/*
 * Fetches one page of experts for the course tab. Each call gets HomePageService from the
 * repository manager and sends the current user's unit id, the page and Common.PAGE_SIZE. It then
 * unwraps the envelope, leaving the ListEntry of Expert that the service returned. Dagger
 * constructs the model with the manager and then sets mGson and mApplication, and onDestroy nulls
 * both after the base cleanup.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.Common;
import com.ralveza.app.api.service.HomePageService;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.Expert;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.TabCourseContract;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class TabCourseModel extends BaseModel implements TabCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown both fields are null, so anything that reads them later gets null instead
        // of the objects Dagger injected.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<ListEntry<Expert>> getExpertData(int page) {
        // Unlike the exam query, only the unit id is sent, not the user id. If UserData has no
        // user, getUser() returns null and this line throws before any request is sent.
        return mRepositoryManager.obtainRetrofitService(HomePageService.class)
                .expertData(UserData.getInstance().getUser().getUnitid(), page, Common.PAGE_SIZE)
                .flatMap(new Function<Entity<ListEntry<Expert>>, ObservableSource<ListEntry<Expert>>>() {
                    @Override
                    public ObservableSource<ListEntry<Expert>> apply(Entity<ListEntry<Expert>> listEntryEntity) throws Exception {
                        // Passes on only the envelope's result. A null result makes
                        // Observable.just throw, and flatMap delivers that to the subscriber as an
                        // error.
                        return Observable.just(listEntryEntity.getResult());
                    }
                });

    }
}
