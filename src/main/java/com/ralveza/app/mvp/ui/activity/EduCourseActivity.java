/*
 * Shows a pull-to-refresh list of courses that the injected presenter loads. initData starts the
 * first load, and the presenter then hands its adapter back through setAdapter. setAdapter
 * attaches the adapter and registers the refresh, load-more and child-click listeners. From then
 * on, pull gestures and adapter load-more requests both go back to the presenter. hideLoading ends
 * the refresh animation, and tapping an item's apply button sends that course's id to the
 * presenter.
 */
package com.ralveza.app.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerEduCourseComponent;
import com.ralveza.app.entity.Course;
import com.ralveza.app.mvp.contract.EduCourseContract;
import com.ralveza.app.mvp.presenter.EduCoursePresenter;
import com.ralveza.app.mvp.ui.adapter.HomePageAdapter;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 教育培训课程
 */
@SuppressLint("NonConstantResourceId")
public class EduCourseActivity extends BaseActivity<EduCoursePresenter> implements EduCourseContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HomePageAdapter homePageAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter that initData and every listener call is assigned by this injection, with
        // this activity bound as the contract's view.
        DaggerEduCourseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edu_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("教育课程");
        // The first load uses the same presenter entry as a pull-to-refresh, so both follow one
        // code path.
        mPresenter.onRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // This is the only place the refresh header is stopped, so a refresh that never ends in
        // hideLoading leaves the header spinning.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public static void open(Context activity) {
        Intent intent = new Intent(activity, EduCourseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void setAdapter(HomePageAdapter adapter) {
        // Called by the presenter, so the listeners below exist only after the adapter arrives. A
        // pull made before this call does not reach the presenter.
        homePageAdapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(homePageAdapter);
        refreshLayout.setOnRefreshListener(this);
        // The layout's own load-more is turned off. Paging comes from the adapter's load-more
        // module, which calls onLoadMore below.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // With this false, a first page too short to fill the screen does not trigger a further
        // load by itself.
        homePageAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        homePageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cast needs the adapter's data to hold Course objects. Any other item type at
                // this position throws ClassCastException.
                Course item = (Course) adapter.getItem(position);

                // Only the tv_apply child is handled. Clicks on any other child id are ignored.
                switch (view.getId()) {
                    case R.id.tv_apply:
                        mPresenter.apply(item.getId());
                        break;
                }

            }
        });

    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }
}
