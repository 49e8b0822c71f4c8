package com.ralveza.arms.integration;

/**
 * 管理网络请求层的 Retrofit Service
 */
public interface IRepositoryManager {

    /**
     * 同一个接口只创建一次 Service
     */
    <T> T obtainRetrofitService(Class<T> service);
}
