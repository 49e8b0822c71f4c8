/*
 * Maps DownloadContract.Model onto DownloadModel, so Dagger must be able to build DownloadModel
 * itself.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.DownloadContract;
import com.ralveza.app.mvp.model.DownloadModel;

import dagger.Binds;

@dagger.Module
public abstract class DownloadModule {
    @Binds
    abstract DownloadContract.Model bindDownloadModel(DownloadModel model);
}
