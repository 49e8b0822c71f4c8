/*
 * Holds a repository manager plus injected Gson and Application for the declare tab, and adds no
 * data calls of its own.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.mvp.contract.TabDeclareContract;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class TabDeclareModel extends BaseModel implements TabDeclareContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabDeclareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls both fields after the base class cleanup, so neither is usable once the model is
        // destroyed.
        mGson = null;
        mApplication = null;
    }
}
