package com.ralveza.app.utils;

import com.ralveza.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the request on io and delivers on the main thread; the view's loading shows on
     * subscribe and hides when the stream ends, fails or is disposed.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }

    /**
     * Threads only: the caller handles its own loading.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelperOne(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
