/*
 * Placeholder contract; its view and model add nothing to IView and IModel.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

public interface SplashContract {

    interface View extends IView {}

    interface Model extends IModel {}
}
