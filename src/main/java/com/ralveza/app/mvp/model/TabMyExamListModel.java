/*
 * Fragment-scoped model that declares no data methods. It passes its repository manager to
 * BaseModel, holds an injected Gson and Application, and clears both fields in onDestroy after the
 * base teardown.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.mvp.contract.TabMyExamListContract;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class TabMyExamListModel extends BaseModel implements TabMyExamListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabMyExamListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
