/*
 * Holds the repository manager from its constructor plus an injected Gson and Application for the
 * PictureTextDetailContract presenter. It declares no requests of its own. onDestroy runs the base
 * cleanup and then drops both injected fields.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.mvp.contract.PictureTextDetailContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PictureTextDetailModel extends BaseModel implements PictureTextDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PictureTextDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
