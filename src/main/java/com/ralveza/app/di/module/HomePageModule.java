/*
 * Binds HomePageContract.Model to HomePageModel so consumers of the contract receive the concrete
 * model.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.HomePageContract;
import com.ralveza.app.mvp.model.HomePageModel;

import dagger.Binds;

@dagger.Module
public abstract class HomePageModule {
    @Binds
    abstract HomePageContract.Model bindHomePageModel(HomePageModel model);
}
