/*
 * Expert list tab with pull-to-refresh and paging through the adapter's load-more module. The
 * presenter receives refresh and load-more events from this fragment and hands back the adapter
 * through setAdapter, where both listeners are attached. hideLoading closes the pull indicator
 * when a load ends.
 */
package com.ralveza.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerTabCourseComponent;
import com.ralveza.app.mvp.contract.TabCourseContract;
import com.ralveza.app.mvp.presenter.TabCoursePresenter;
import com.ralveza.app.mvp.ui.adapter.ExpertAdapter;
import com.ralveza.arms.base.BaseFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Expert list tab, paged through the adapter's load-more module like CourseActivity.
 */
public class TabCourseFragment extends BaseFragment<TabCoursePresenter> implements TabCourseContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created with no arguments; all data arrives through the presenter.
     */
    public static TabCourseFragment newInstance() {
        TabCourseFragment fragment = new TabCourseFragment();
        return fragment;
    }

    /**
     * Builds the tab's component from the app component with this fragment as view; this is what
     * sets mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabCourseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first page is requested on every start, with no login check, unlike the history
        // screen.
        mPresenter.onRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes only the pull-to-refresh indicator; the adapter's load-more state is left alone.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts paging through the presenter; the callback's layout argument is
        // not needed.
        mPresenter.onRefresh();
    }

    @Override
    public void setAdapter(ExpertAdapter adapter) {
        // The layout manager uses the fragment's context and must be set before rows can appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // SmartRefreshLayout's own load-more is switched off so that the adapter's module is the
        // one source of page requests.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // If the first page does not fill the screen, no extra page is requested automatically.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onLoadMore() {
        // Fired by the adapter's load-more module at the end of the list.
        mPresenter.onLoadMore();
    }

    @Override
    public void setData(Object data) {

    }
}
