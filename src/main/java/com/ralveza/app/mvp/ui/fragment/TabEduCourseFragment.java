/*
 * Continuing-education course tab. Dagger's component, given the app component and this fragment,
 * injects the presenter, and getLayoutId names the layout the tab shows.
 */
package com.ralveza.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerTabEduCourseComponent;
import com.ralveza.app.mvp.contract.TabEduCourseContract;
import com.ralveza.app.mvp.presenter.TabEduCoursePresenter;
import com.ralveza.arms.base.BaseFragment;
import com.ralveza.arms.di.component.AppComponent;

/**
 * 继续教育课程
 */
public class TabEduCourseFragment extends BaseFragment<TabEduCoursePresenter> implements TabEduCourseContract.View {

    /**
     * No arguments bundle is set; the tab's content comes from its layout and presenter.
     */
    public static TabEduCourseFragment newInstance() {
        TabEduCourseFragment fragment = new TabEduCourseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter with this fragment as its view; presenter calls are only valid after
        // this.
        DaggerTabEduCourseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        // This id picks the course tab's layout.
        return R.layout.fragment_tab_edu_course;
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
