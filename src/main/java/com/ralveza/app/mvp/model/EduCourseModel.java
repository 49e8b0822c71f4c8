/*
 * Reuses what HomePageModel offers to serve EduCourseContract and adds its own injected Gson and
 * Application fields. onDestroy clears these fields after the parent's cleanup has run.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.mvp.contract.EduCourseContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * ================================================
 *
 * Model层：用于处理数据，该类是 "EduCourseContract" 的 Model 层
 * ================================================
 */
@ActivityScope
public class EduCourseModel extends HomePageModel implements EduCourseContract.Model {

    /**
     * These fields hide any same-named fields of a superclass, so each level's copies are set and
     * cleared separately.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EduCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
