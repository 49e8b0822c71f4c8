/*
 * Binds EduCourseContract.Model to EduCourseModel, so callers can depend on the contract interface
 * alone.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.EduCourseContract;
import com.ralveza.app.mvp.model.EduCourseModel;

import dagger.Binds;

@dagger.Module
public abstract class EduCourseModule {
    @Binds
    abstract EduCourseContract.Model bindEduCourseModel(EduCourseModel model);
}
