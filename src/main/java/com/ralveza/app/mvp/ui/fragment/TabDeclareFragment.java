/*
 * Declare tab. Its Dagger component is built from the app component with this fragment as view,
 * which injects the presenter, and getLayoutId supplies the tab's layout.
 */
package com.ralveza.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerTabDeclareComponent;
import com.ralveza.app.mvp.contract.TabDeclareContract;
import com.ralveza.app.mvp.presenter.TabDeclarePresenter;
import com.ralveza.arms.base.BaseFragment;
import com.ralveza.arms.di.component.AppComponent;

/**
 * 我要申报
 */
public class TabDeclareFragment extends BaseFragment<TabDeclarePresenter> implements TabDeclareContract.View {

    /**
     * Plain instance with no arguments bundle; everything comes from injection and the layout.
     */
    public static TabDeclareFragment newInstance() {
        TabDeclareFragment fragment = new TabDeclareFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Sets mPresenter and registers this fragment as the contract view, so it must run before
        // the presenter is used.
        DaggerTabDeclareComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        // The returned id selects the layout shown for this tab.
        return R.layout.fragment_tab_declare;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
