/*
 * Lists exams of one type chosen at creation. initData reads the type back from the arguments,
 * hides the search bar for any type but the all-exams one, passes the type to the presenter and
 * requests a load only when a user is logged in. setAdapter, called through the view contract,
 * binds the adapter. It routes pull-to-refresh to the presenter's onRefresh, reaching the end of
 * the list to loadMore, and a tap on a row to the exam detail screen.
 */
package com.ralveza.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralveza.app.Common;
import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerTabAbilityTestComponent;
import com.ralveza.app.entity.Exam;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.TabAbilityTestContract;
import com.ralveza.app.mvp.presenter.TabAbilityTestPresenter;
import com.ralveza.app.mvp.ui.activity.ExamDetailActivity;
import com.ralveza.app.mvp.ui.adapter.ExamAdapter;
import com.ralveza.arms.base.BaseFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TabAbilityTestFragment extends BaseFragment<TabAbilityTestPresenter> implements TabAbilityTestContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Exam type read from the arguments. It stays 0 if the fragment was created without arguments.
     */
    private int type;

    /**
     * The type goes under the Common.ABILITY_TEST key, and initData must read the same key.
     */
    public static TabAbilityTestFragment newInstance(int type) {
        TabAbilityTestFragment fragment = new TabAbilityTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Common.ABILITY_TEST, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabAbilityTestComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, type keeps 0, the search bar stays visible, and 0 is what the
        // presenter receives.
        if (getArguments() != null) {
            type = getArguments().getInt(Common.ABILITY_TEST);
            if (type != Common.EXAM_TYPE_ALL) {
                ll_search.setVisibility(View.GONE);
            }
        }

        // Runs before any refresh so the presenter knows the type. With no user logged in, only
        // this runs, and no load is requested until the user pulls to refresh.
        mPresenter.initData(type);

        if (UserData.getInstance().isLogin()) {
            mPresenter.onRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_ability_test;
    }

    @Override
    public void setAdapter(ExamAdapter examAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(examAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableAutoLoadMore(false);
        // The refresh layout's own load-more is off, so paging is left to the adapter's load-more
        // module, which calls onLoadMore.
        refreshLayout.setEnableLoadMore(false);
        examAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Load-more is not fired while the items do not fill the screen.
        examAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        examAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data list, and each item there is cast to
                // Exam before it is handed to the detail screen.
                Exam exam = (Exam) adapter.getData().get(position);
                ExamDetailActivity.open(getContext(), exam);
            }
        });
        // Sets a ClassicsHeader as the pull header, after the listeners are in place.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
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
