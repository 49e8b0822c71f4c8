/*
 * Binds TabDeclareContract.Model to TabDeclareModel, and the parameter type is the one Dagger
 * actually builds.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.TabDeclareContract;
import com.ralveza.app.mvp.model.TabDeclareModel;

import dagger.Binds;

@dagger.Module
public abstract class TabDeclareModule {
    @Binds
    abstract TabDeclareContract.Model bindTabDeclareModel(TabDeclareModel model);
}
