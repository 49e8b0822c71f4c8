/*
 * Exam list tab. A Dagger component built from the app component with this fragment as view
 * injects the presenter, and getLayoutId returns the layout the tab displays.
 */
package com.ralveza.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerTabMyExamListComponent;
import com.ralveza.app.mvp.contract.TabMyExamListContract;
import com.ralveza.app.mvp.presenter.TabMyExamListPresenter;
import com.ralveza.arms.base.BaseFragment;
import com.ralveza.arms.di.component.AppComponent;

/**
 * 我的考试
 */
public class TabMyExamListFragment extends BaseFragment<TabMyExamListPresenter> implements TabMyExamListContract.View {

    /**
     * Built without an arguments bundle; state comes only from injection and the layout.
     */
    public static TabMyExamListFragment newInstance() {
        TabMyExamListFragment fragment = new TabMyExamListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This is where mPresenter gets its value and this fragment becomes its view, so it
        // precedes any presenter use.
        DaggerTabMyExamListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        // The returned id is the layout shown on this tab.
        return R.layout.fragment_tab_my_exam_list;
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
