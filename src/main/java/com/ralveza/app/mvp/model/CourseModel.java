/*
 * Fetches one page of Expert entries for the current user's unit through HomePageService and
 * returns only the list inside the response wrapper. Dagger passes the repository manager to the
 * constructor and sets the Gson and Application fields afterwards. onDestroy runs the base cleanup
 * and then drops both fields.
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
import com.ralveza.app.mvp.contract.CourseContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * ================================================
 *
 * Model层：用于处理数据，该类是 "CourseContract" 的 Model 层
 * ================================================
 */
@ActivityScope
public class CourseModel extends BaseModel implements CourseContract.Model {
    /**
     * Package-private so the members injector in this package can assign it after construction,
     * which means it is still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ListEntry<Expert>> getExpertData(int pageNumber) {
        // The unit id and Common.PAGE_SIZE are read when this method is called, not on subscribe,
        // so an exception from the user lookup is thrown to the caller instead of arriving through
        // onError.
        return mRepositoryManager
            .obtainRetrofitService(HomePageService.class)
            .expertData(UserData.getInstance().getUser().getUnitid(), pageNumber, Common.PAGE_SIZE)
            .flatMap(new Function<Entity<ListEntry<Expert>>, ObservableSource<ListEntry<Expert>>>() {
                @Override
                public ObservableSource<ListEntry<Expert>> apply(Entity<ListEntry<Expert>> listEntryEntity) throws Exception {
                    // Unwraps the Entity envelope; RxJava 2's just rejects null, so a null result
                    // ends the stream with an error.
                    return Observable.just(listEntryEntity.getResult());
                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, these fields are null, so no code may use them after the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
