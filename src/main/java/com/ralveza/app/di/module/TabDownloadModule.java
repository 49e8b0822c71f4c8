/*
 * Maps TabDownloadContract.Model to TabDownloadModel so injection sites can depend only on the
 * contract interface.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.TabDownloadContract;
import com.ralveza.app.mvp.model.TabDownloadModel;

import dagger.Binds;

@dagger.Module
public abstract class TabDownloadModule {
    @Binds
    abstract TabDownloadContract.Model bindTabDownloadModel(TabDownloadModel model);
}
