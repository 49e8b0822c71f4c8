/*
 * Declares AppContract.Model, a shared model interface that adds nothing to IModel.
 */
package com.ralveza.app.mvp.model;

import com.ralveza.arms.mvp.IModel;

/**
 * ================================================
 * 存放的是应用中通用的接口
 * ================================================
 */
public interface AppContract {

    interface Model extends IModel {

    }
}
