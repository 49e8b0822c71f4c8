/*
 * Keeps a repository manager and the injected Gson and Application for the education-course tab,
 * and defines no data requests.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.mvp.contract.TabEduCourseContract;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class TabEduCourseModel extends BaseModel implements TabEduCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabEduCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after the base class teardown, so they read as null from then
        // on.
        mGson = null;
        mApplication = null;
    }
}
