/*
 * Fetches home-page data through Retrofit services obtained from the repository manager and hands
 * each response to the HomePageContract presenter as an RxJava Observable. getCurriculumData
 * strips the Entity envelope down to its ListEntry result. join passes the Entity through whole so
 * the caller can inspect it. Both methods read the current user from the UserData singleton when
 * they are called, so a user must already be set. onDestroy runs the base cleanup and then drops
 * the injected Gson and Application.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.Common;
import com.ralveza.app.api.service.CommonService;
import com.ralveza.app.api.service.HomePageService;
import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.HomePageContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class HomePageModel extends BaseModel implements HomePageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Requests page pageNo of Common.PAGE_SIZE courses for the current user's unit and id. flatMap
     * re-emits only getResult(); if that is null, Observable.just throws and the stream ends with
     * an error.
     */
    @Override
    public Observable<ListEntry<Course>> getCurriculumData(int pageNo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .curriculumData(UserData.getInstance().getUser().getUnitid(), UserData.getInstance().getUser().getId(), pageNo, Common.PAGE_SIZE)
                .flatMap(new Function<Entity<ListEntry<Course>>, ObservableSource<ListEntry<Course>>>() {
                    @Override
                    public ObservableSource<ListEntry<Course>> apply(Entity<ListEntry<Course>> listEntryEntity) throws Exception {
                        return Observable.just(listEntryEntity.getResult());
                    }
                });
    }

    /**
     * Sends the current user's id with the course id. The flatMap wraps each Entity unchanged in
     * Observable.just, so subscribers receive exactly what the service returned.
     */
    @Override
    public Observable<Entity<String>> join(String id) {
        return mRepositoryManager.obtainRetrofitService(HomePageService.class)
                .curriculumJoin(UserData.getInstance().getUser().getId(), id)
                .flatMap(new Function<Entity<String>, ObservableSource<Entity<String>>>() {
                    @Override
                    public ObservableSource<Entity<String>> apply(Entity<String> stringEntity) throws Exception {
                        return Observable.just(stringEntity);
                    }
                });
    }
}
