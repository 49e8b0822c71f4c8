/*
 * Supplies TabCourseModel wherever a component that includes this module is asked for
 * TabCourseContract.Model.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.TabCourseContract;
import com.ralveza.app.mvp.model.TabCourseModel;

import dagger.Binds;

@dagger.Module
public abstract class TabCourseModule {
    @Binds
    abstract TabCourseContract.Model bindTabCourseModel(TabCourseModel model);
}
