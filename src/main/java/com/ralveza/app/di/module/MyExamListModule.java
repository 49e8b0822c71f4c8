/*
 * Maps MyExamListContract.Model to MyExamListModel for any component that includes this module.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.MyExamListContract;
import com.ralveza.app.mvp.model.MyExamListModel;

import dagger.Binds;

@dagger.Module
public abstract class MyExamListModule {
    @Binds
    abstract MyExamListContract.Model bindMyExamListModel(MyExamListModel model);
}
