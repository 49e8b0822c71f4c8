/*
 * Base Model that holds the injected IRepositoryManager so subclasses can fetch Retrofit services.
 */
package com.ralveza.arms.mvp;

import com.ralveza.arms.integration.IRepositoryManager;

/**
 * Model 的基类, 通过 {@link IRepositoryManager} 取得网络请求的 Service
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        // After onDestroy, mRepositoryManager is null, so subclasses must not use it any more.
        mRepositoryManager = null;
    }
}
