/*
 * Performs phone-and-password login. passWordLogin sends both strings to the model. A non-empty
 * User is stored in the UserData singleton and the screen is closed, while an error hides the
 * loading indicator before RxErrorHandler reports it.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.entity.User;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.LoginContract;
import com.ralveza.app.utils.EmptyUtil;
import com.ralveza.app.utils.RxUtils;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.http.imageloader.ImageLoader;
import com.ralveza.arms.integration.AppManager;
import com.ralveza.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void passWordLogin(String phone, String password) {
        mModel.passwordLogin(phone, password)
                .compose(RxUtils.rxSchedulerHelperOne(mRootView))
                .subscribe(new ErrorHandleSubscriber<User>(mErrorHandler) {
                    @Override
                    public void onNext(User user) {
                        // An empty User leaves the screen open, stores nothing and shows no
                        // message.
                        if (!EmptyUtil.isEmpty(user)) {
                            // The user is saved before killMyself, so it is already set when the
                            // screen closes.
                            UserData.getInstance().setUser(user);
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the loading indicator before the error is passed to
                        // RxErrorHandler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
