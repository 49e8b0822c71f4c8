/*
 * Binds TabMyExamListContract.Model to TabMyExamListModel, so requests for the contract receive
 * that model.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.TabMyExamListContract;
import com.ralveza.app.mvp.model.TabMyExamListModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMyExamListModule {
    @Binds
    abstract TabMyExamListContract.Model bindTabMyExamListModel(TabMyExamListModel model);
}
