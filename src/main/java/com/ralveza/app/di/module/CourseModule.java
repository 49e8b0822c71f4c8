/*
 * Binds CourseContract.Model to CourseModel, so requests for the contract get the concrete model.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.CourseContract;
import com.ralveza.app.mvp.model.CourseModel;

import dagger.Binds;

@dagger.Module
public abstract class CourseModule {
    @Binds
    abstract CourseContract.Model bindCourseModel(CourseModel model);
}
