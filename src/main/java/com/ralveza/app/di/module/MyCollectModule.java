/*
 * Binds MyCollectContract.Model to MyCollectModel, and the class is abstract because @Binds
 * methods have no body.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.MyCollectContract;
import com.ralveza.app.mvp.model.MyCollectModel;

import dagger.Binds;

@dagger.Module
public abstract class MyCollectModule {
    @Binds
    abstract MyCollectContract.Model bindMyCollectModel(MyCollectModel model);
}
