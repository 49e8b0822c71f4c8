/*
 * Shows the home page list and a header of shortcut buttons. A Dagger component injects the
 * presenter, and initData asks it to refresh. setAdapter, called through the view contract, binds
 * the list, adds the header and wires refresh, load-more and apply taps. Pull-to-refresh and
 * reaching the end of the list go back to the presenter as onRefresh and loadMore, and hideLoading
 * ends the refresh animation. The adapter field is the only state the fragment keeps, and it must
 * be set before the header is built.
 */
package com.ralveza.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerHomePageComponent;
import com.ralveza.app.entity.Course;
import com.ralveza.app.mvp.contract.HomePageContract;
import com.ralveza.app.mvp.presenter.HomePagePresenter;
import com.ralveza.app.mvp.ui.activity.CourseActivity;
import com.ralveza.app.mvp.ui.activity.DeclareActivity;
import com.ralveza.app.mvp.ui.activity.DownloadActivity;
import com.ralveza.app.mvp.ui.activity.EduCourseActivity;
import com.ralveza.app.mvp.ui.adapter.HomePageAdapter;
import com.ralveza.arms.base.BaseFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomePageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set in setAdapter and null before that, so initHead must not run earlier.
     */
    private HomePageAdapter homePageAdapter;

    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the fragment,
        // which supplies the mPresenter used by initData and every listener below.
        DaggerHomePageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts loading without a login check, unlike the tab fragments in this package.
        mPresenter.onRefresh();
    }

    /**
     * Inflates the header without a parent view and attaches it to the adapter so it scrolls with
     * the list. Each of the four areas opens its own activity with the fragment's context.
     */
    private void initHead() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_home_page_head, null);
        homePageAdapter.setHeaderView(headerView);

        headerView.findViewById(R.id.ll_expet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseActivity.open(getContext());
            }
        });
        headerView.findViewById(R.id.ll_declare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeclareActivity.open(getContext());
            }
        });
        headerView.findViewById(R.id.ll_edu_course).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EduCourseActivity.open(getContext());
            }
        });
        headerView.findViewById(R.id.ll_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadActivity.open(getContext());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void setAdapter(HomePageAdapter homePageAdapter) {
        // Stores the adapter first because initHead, called a few lines below, reads this field.
        this.homePageAdapter = homePageAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.homePageAdapter);
        initHead();
        refreshLayout.setOnRefreshListener(this);
        // The refresh layout's own load-more is turned off. Paging comes from the adapter's
        // load-more module below, which calls onLoadMore.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        homePageAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Load-more does not fire while the items do not fill the screen, so a short first page
        // does not trigger a second request.
        homePageAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        homePageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the apply button is handled. The item's id goes to the presenter, and taps
                // on any other child view fall through the switch and do nothing.
                Course item = (Course) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_apply:
                        mPresenter.apply(item.getId());
                        break;
                }
            }
        });

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation once the presenter reports that loading is done.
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
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }

    @Override
    public void setData(Object data) {
    }
}
