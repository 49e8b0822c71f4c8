/*
 * Login contract whose model trades a mobile number and password for a User Observable; the view
 * adds nothing to IView.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.User;
import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends IView {}

    interface Model extends IModel {

        Observable<User> passwordLogin(String mobile,String password);
    }
}
