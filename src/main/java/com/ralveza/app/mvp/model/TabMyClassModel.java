/*
 * Loads one page of the current user's class list for a fragment-scoped screen. getCurriculumData
 * calls CommonService.myClass and unwraps the response envelope to its ListEntry payload. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.Common;
import com.ralveza.app.api.service.CommonService;
import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.TabMyClassContract;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class TabMyClassModel extends BaseModel implements TabMyClassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabMyClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown the model holds no references, and any later use of either field sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ListEntry<Course>> getCurriculumData(int page) {
        // The user id is read when this method is called, so getUser() must be non-null then. Each
        // request asks for Common.PAGE_SIZE items at the given page.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .myClass(UserData.getInstance().getUser().getId(), page, Common.PAGE_SIZE)
                .flatMap(new Function<Entity<ListEntry<Course>>, ObservableSource<ListEntry<Course>>>() {
                    @Override
                    public ObservableSource<ListEntry<Course>> apply(Entity<ListEntry<Course>> listEntryEntity) throws Exception {
                        // Only getResult() is emitted and the rest of the envelope is dropped. A
                        // null result would make Observable.just throw.
                        return Observable.just(listEntryEntity.getResult());
                    }
                });
    }
}
