/*
 * Lets Dagger answer any request for DeclareContract.Model with an injected DeclareModel.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.DeclareContract;
import com.ralveza.app.mvp.model.DeclareModel;

import dagger.Binds;

@dagger.Module
public abstract class DeclareModule {
    @Binds
    abstract DeclareContract.Model bindDeclareModel(DeclareModel model);
}
