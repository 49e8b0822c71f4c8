/*
 * RxCache provider. getUsers caches the list emitted by the given source observable under the
 * DynamicKey for two minutes. It evicts that entry when the EvictProvider asks, and wraps each
 * result in a Reply.
 */
package com.ralveza.app.api.cache;

import com.ralveza.app.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {

    /**
     * RxCache 使用示例
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users,
                                           DynamicKey userId,
                                           EvictProvider evictDynamicKey);

}
