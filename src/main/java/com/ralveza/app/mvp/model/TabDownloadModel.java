/*
 * Loads a page of downloadable items for the download tab. Each call gets CommonService from the
 * repository manager and sends the current user's unit id, the page and Common.PAGE_SIZE. It then
 * unwraps the envelope into the ListEntry of Download. Dagger builds the model with the manager
 * and then injects mGson and mApplication, and onDestroy clears both after the base cleanup.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.Common;
import com.ralveza.app.api.service.CommonService;
import com.ralveza.app.entity.Download;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.TabDownloadContract;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class TabDownloadModel extends BaseModel implements TabDownloadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, the model holds null for both fields, so code that calls it later must
        // not rely on them.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<ListEntry<Download>> getDownloadData(int page) {
        // The unit id is read from UserData on each call. A null user makes getUser().getUnitid()
        // throw a NullPointerException here, before any request is made. For example, page 3 is
        // sent as (unitid, 3, Common.PAGE_SIZE).
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .downloadData(UserData.getInstance().getUser().getUnitid(), page, Common.PAGE_SIZE)
                .flatMap(new Function<Entity<ListEntry<Download>>, ObservableSource<ListEntry<Download>>>() {
                    @Override
                    public ObservableSource<ListEntry<Download>> apply(Entity<ListEntry<Download>> listEntryEntity) throws Exception {
                        // Passes on just the result part of the envelope. A null result makes
                        // Observable.just throw, which reaches the subscriber as an error.
                        return Observable.just(listEntryEntity.getResult());
                    }
                });
    }

}
