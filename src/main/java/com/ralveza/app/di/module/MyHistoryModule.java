/*
 * Binds MyHistoryContract.Model to MyHistoryModel, so the contract type can be injected directly.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.MyHistoryContract;
import com.ralveza.app.mvp.model.MyHistoryModel;

import dagger.Binds;

@dagger.Module
public abstract class MyHistoryModule {
    @Binds
    abstract MyHistoryContract.Model bindMyHistoryModel(MyHistoryModel model);
}
