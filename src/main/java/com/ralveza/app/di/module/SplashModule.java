/*
 * Lets SplashContract.Model be injected by resolving it to SplashModel through a Dagger binding.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.SplashContract;
import com.ralveza.app.mvp.model.SplashModel;

import dagger.Binds;

@dagger.Module
public abstract class SplashModule {
    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
