/*
 * Holds the injected repository manager, Gson and Application for DeclareContract and declares no
 * data calls of its own. Dagger sets the two fields after construction, and onDestroy runs the
 * base cleanup first and then clears them.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.mvp.contract.DeclareContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * ================================================
 *
 * Model层：用于处理数据，该类是 "DeclareContract" 的 Model 层
 * ================================================
 */
@ActivityScope
public class DeclareModel extends BaseModel implements DeclareContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeclareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this both fields are null, so nothing may use them once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
