/*
 * Binds TabEduCourseContract.Model to TabEduCourseModel, so the contract can be injected without
 * naming the concrete model.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.TabEduCourseContract;
import com.ralveza.app.mvp.model.TabEduCourseModel;

import dagger.Binds;

@dagger.Module
public abstract class TabEduCourseModule {
    @Binds
    abstract TabEduCourseContract.Model bindTabEduCourseModel(TabEduCourseModel model);
}
