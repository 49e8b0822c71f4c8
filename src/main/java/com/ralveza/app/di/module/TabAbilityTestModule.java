/*
 * Binds TabAbilityTestContract.Model to TabAbilityTestModel, so code asking for the contract gets
 * that model.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.TabAbilityTestContract;
import com.ralveza.app.mvp.model.TabAbilityTestModel;

import dagger.Binds;

@dagger.Module
public abstract class TabAbilityTestModule {
    @Binds
    abstract TabAbilityTestContract.Model bindTabAbilityTestModel(TabAbilityTestModel model);
}
