/*
 * Answers requests for LoginContract.Model with LoginModel, which Dagger must know how to
 * construct.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.LoginContract;
import com.ralveza.app.mvp.model.LoginModel;

import dagger.Binds;

@dagger.Module
public abstract class LoginModule {
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
