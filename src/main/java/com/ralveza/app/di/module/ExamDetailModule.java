/*
 * Supplies ExamDetailModel wherever ExamDetailContract.Model is injected, and the binding adds no
 * wrapper object.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.ExamDetailContract;
import com.ralveza.app.mvp.model.ExamDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class ExamDetailModule {
    @Binds
    abstract ExamDetailContract.Model bindExamDetailModel(ExamDetailModel model);
}
