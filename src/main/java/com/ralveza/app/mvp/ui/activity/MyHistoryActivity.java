/*
 * Shows the user's browse history as a pull-to-refresh list paged by the adapter's load-more
 * module. setAdapter receives the adapter and hooks both listeners to this activity, which
 * forwards refresh and load-more to the presenter. hideLoading closes the refresh indicator when a
 * load ends.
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
import com.ralveza.app.di.component.DaggerMyHistoryComponent;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.MyHistoryContract;
import com.ralveza.app.mvp.presenter.MyHistoryPresenter;
import com.ralveza.app.mvp.ui.adapter.MyHistoryAdapter;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Browse history screen, paged like the download list.
 */
public class MyHistoryActivity extends BaseActivity<MyHistoryPresenter> implements MyHistoryContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Presenter setup runs for every user; the first page is requested only when someone is
        // logged in, otherwise nothing loads until a pull-to-refresh.
        mPresenter.initData();
        if (UserData.getInstance().isLogin()) {
            mPresenter.onRefresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the pull indicator is closed here; load-more state belongs to the adapter's module
        // and is not touched.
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

    @Override
    public void setAdapter(MyHistoryAdapter adapter) {
        // A layout manager has to be set before the RecyclerView can lay out any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Both SmartRefreshLayout load-more switches are off, which leaves the adapter's module as
        // the one source of page requests.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // A first page too short to fill the screen triggers no further load-more.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onLoadMore() {
        // Invoked by the adapter's load-more module when the list is scrolled to its end.
        mPresenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    /**
     * Started with a plain Intent, so the context should be an Activity; FLAG_ACTIVITY_NEW_TASK is
     * not set.
     */
    public static void open(Context activity) {
        Intent intent = new Intent(activity, MyHistoryActivity.class);
        activity.startActivity(intent);
    }
}
