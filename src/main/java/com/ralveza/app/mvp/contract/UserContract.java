/*
 * User list contract: the model yields User lists from a lastIdQueried value and an update flag,
 * while the view exposes hooks to start and end loading more, plus its RxPermissions instance and
 * its Activity.
 */
package com.ralveza.app.mvp.contract;

import android.app.Activity;

import com.ralveza.app.entity.User;
import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    interface View extends IView {

        void startLoadMore();

        void endLoadMore();

        RxPermissions getRxPermissions();

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }
}
