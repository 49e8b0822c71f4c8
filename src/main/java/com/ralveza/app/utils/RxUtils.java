/*
 * Stream helpers that run a request on io, deliver on the main thread and tie the subscription to
 * the screen's lifecycle. Both public transformers end with untilDestroyed, which disposes on
 * ON_DESTROY of the lifecycle lifecycleOf picks; rxSchedulerHelper also drives the loading
 * indicator.
 */
package com.ralveza.app.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the request on io and delivers on the main thread; the view's loading shows on
     * subscribe and hides when the stream ends, fails or is disposed while the view lives. The
     * request ends when the view is destroyed, and then nothing more reaches it.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(IView view) {
        Lifecycle lifecycle = lifecycleOf(view);
        // The io subscribeOn is nearest the source, so the request runs there; the later
        // mainThread one only moves the subscribe call, and with it showLoading, onto the main
        // thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // When disposal comes from ON_DESTROY this check skips hideLoading on the
                    // destroyed view.
                    if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) view.hideLoading();
                })
                .compose(untilDestroyed(lifecycle));
    }

    /**
     * Threads only: the caller handles its own loading. The request ends when the view is
     * destroyed.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelperOne(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(untilDestroyed(lifecycleOf(view)));
    }

    /**
     * A screen is an Activity or a Fragment; a Fragment's views live only as long as its view's
     * lifecycle, which ends in onDestroyView.
     */
    private static Lifecycle lifecycleOf(IView view) {
        // A Fragment with a view uses its view lifecycle; before the view exists it falls back to
        // the fragment's own. Any other view must be a LifecycleOwner, or the cast fails.
        if (view instanceof Fragment && ((Fragment) view).getView() != null) {
            return ((Fragment) view).getViewLifecycleOwner().getLifecycle();
        }
        return ((LifecycleOwner) view).getLifecycle();
    }

    /**
     * Disposes the request, telling its subscriber nothing, once the lifecycle is destroyed.
     * Subscribe on the main thread, as the lifecycle takes observers there only.
     */
    private static <T> ObservableTransformer<T, T> untilDestroyed(Lifecycle lifecycle) {
        // defer gives each subscriber its own holder and watcher.
        return upstream -> Observable.defer(() -> {
            Disposable[] request = new Disposable[1];
            LifecycleEventObserver watcher = (source, event) -> {
                // request[0] is set before the watcher is added, so it is filled when ON_DESTROY
                // arrives.
                if (event == Lifecycle.Event.ON_DESTROY) request[0].dispose();
            };
            return upstream
                    .doOnSubscribe(disposable -> {
                        request[0] = disposable;
                        // A destroyed lifecycle sends no ON_DESTROY to a new observer, so the
                        // request is disposed at once.
                        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                            disposable.dispose();
                        } else {
                            lifecycle.addObserver(watcher);
                        }
                    })
                    .doFinally(() -> lifecycle.removeObserver(watcher));
        });
    }
}
