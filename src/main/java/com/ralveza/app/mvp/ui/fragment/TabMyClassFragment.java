/*
 * Lists the user's courses. initData lets the presenter set up and requests a load only for a
 * logged-in user. setAdapter, called through the view contract, binds the list and sends
 * pull-to-refresh to onRefresh and end-of-list paging to loadMore. Tapping a course opens its
 * video detail screen, but only for courses whose ctype is 0; taps on other courses do nothing.
 */
package com.ralveza.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerTabMyClassComponent;
import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.TabMyClassContract;
import com.ralveza.app.mvp.presenter.TabMyClassPresenter;
import com.ralveza.app.mvp.ui.activity.VideoDetailActivity;
import com.ralveza.app.mvp.ui.adapter.MyClassAdapter;
import com.ralveza.arms.base.BaseFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TabMyClassFragment extends BaseFragment<TabMyClassPresenter> implements TabMyClassContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static TabMyClassFragment newInstance() {
        TabMyClassFragment fragment = new TabMyClassFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabMyClassComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Setup always runs. Without a login, no load is requested until the user pulls to
        // refresh.
        mPresenter.initData();
        if (UserData.getInstance().isLogin()) {
            mPresenter.onRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_class;
    }

    @Override
    public void setAdapter(MyClassAdapter myClassAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myClassAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableAutoLoadMore(false);
        // Paging comes from the adapter's load-more module, not from the refresh layout.
        refreshLayout.setEnableLoadMore(false);
        myClassAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Load-more is not fired while the items do not fill the screen.
        myClassAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        myClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter data. Any ctype other than 0 leaves the tap
                // without effect.
                Course course = (Course) adapter.getData().get(position);
                if (course.getCtype() == 0) {
                    VideoDetailActivity.open(getActivity(), course);
                }
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation.
        refreshLayout.finishRefresh();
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
    public void onLoadMore() {
        mPresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void setData(Object data) {

    }
}
