package com.ralveza.app.di.module;

import com.ralveza.app.mvp.contract.VideoDetailContract;
import com.ralveza.app.mvp.model.VideoDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoDetailModule {
    @Binds
    abstract VideoDetailContract.Model bindVideoDetailModel(VideoDetailModel model);
}
