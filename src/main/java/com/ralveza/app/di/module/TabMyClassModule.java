/*
 * Resolves TabMyClassContract.Model to TabMyClassModel for the components that list this module.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.TabMyClassContract;
import com.ralveza.app.mvp.model.TabMyClassModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMyClassModule {
    @Binds
    abstract TabMyClassContract.Model bindTabMyClassModel(TabMyClassModel model);
}
