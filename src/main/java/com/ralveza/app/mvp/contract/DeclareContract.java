/*
 * Empty view and model pair; they only extend IView and IModel.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

public interface DeclareContract {

    interface View extends IView {}

    interface Model extends IModel {}
}
