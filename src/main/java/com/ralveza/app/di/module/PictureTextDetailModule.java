/*
 * Binds PictureTextDetailContract.Model to PictureTextDetailModel, and a component including this
 * module must be able to construct that model.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.PictureTextDetailContract;
import com.ralveza.app.mvp.model.PictureTextDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class PictureTextDetailModule {
    @Binds
    abstract PictureTextDetailContract.Model bindPictureTextDetailModel(PictureTextDetailModel model);
}
