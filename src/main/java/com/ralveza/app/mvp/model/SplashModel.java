/*
 * Activity-scoped model for the splash screen: its repository manager comes by constructor
 * injection, Gson and Application by field injection.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.mvp.contract.SplashContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so the model keeps no reference to Gson or the Application once torn
        // down.
        this.mGson = null;
        this.mApplication = null;
    }
}
