/*
 * Binds TabMyContract.Model to TabMyModel so it can be injected through the contract interface.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.TabMyContract;
import com.ralveza.app.mvp.model.TabMyModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMyModule {
    @Binds
    abstract TabMyContract.Model bindTabMyModel(TabMyModel model);
}
