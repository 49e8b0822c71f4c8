/*
 * Shows a list in a RecyclerView inside a SmartRefreshLayout and forwards user gestures to its
 * injected presenter. Dagger injects the presenter in setupActivityComponent, and initData asks
 * for a first refresh. The presenter then hands back an ExpertAdapter through setAdapter, which
 * wires the pull-to-refresh and load-more listeners. Pull-to-refresh comes from the layout, paging
 * from the adapter's load-more module, and hideLoading ends the layout's refresh animation.
 */
package com.ralveza.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerCourseComponent;
import com.ralveza.app.mvp.contract.CourseContract;
import com.ralveza.app.mvp.presenter.CoursePresenter;
import com.ralveza.app.mvp.ui.adapter.ExpertAdapter;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CourseActivity extends BaseActivity<CoursePresenter> implements CourseContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view and injects mPresenter, which
        // must happen before initData uses it.
        DaggerCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the screen title and starts loading the first page straight away, without waiting
        // for a pull gesture.
        setTitle("专家列表");
        mPresenter.onRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation; showLoading is empty because the layout starts its
        // own animation on a pull.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void setAdapter(ExpertAdapter adapter) {
        // The listeners are attached here, not in initData, because they need the adapter the
        // presenter creates.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // The layout's own load-more is turned off so paging comes from the adapter's load-more
        // module only.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // With this false, the adapter's load-more does not fire while the loaded items do not
        // fill the visible list.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }

    /**
     * Starts this screen from any Context.
     */
    public static void open(Context activity) {
        Intent intent = new Intent(activity, CourseActivity.class);
        activity.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }
}
