/*
 * Lists downloadable files with pull-to-refresh and paging, and starts a file download with the
 * Aria library when an item's child view is tapped. initData registers this activity with Aria and
 * has the presenter create the adapter, which comes back through setAdapter. It then refreshes
 * only for a logged-in user, and onDestroy unregisters from Aria again. A tap first requests
 * external-storage permission; on success, localFileName reduces the entry's name and type to a
 * single file name, and a download task is created under Common.DOWNLOAD_PATH. Refresh and
 * load-more gestures are forwarded to the presenter.
 */
package com.ralveza.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralveza.app.Common;
import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerDownloadComponent;
import com.ralveza.app.entity.Download;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.DownloadContract;
import com.ralveza.app.mvp.presenter.DownloadPresenter;
import com.ralveza.app.mvp.ui.adapter.DownloadAdapter;
import com.ralveza.app.utils.ToastUtil;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.PermissionUtil;
import com.ralveza.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

public class DownloadActivity extends BaseActivity<DownloadPresenter> implements DownloadContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDownloadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_download;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration comes before any task can be created, and it is paired with unRegister in
        // onDestroy.
        Aria.download(this).register();
        // The adapter must exist before onRefresh, so initData runs first. Without a login the
        // list stays empty until the user pulls to refresh.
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
    public void setAdapter(DownloadAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // The layout's built-in load-more is off, so paging comes from the adapter's load-more
        // module, which calls onLoadMore below.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // One RxPermissions instance, tied to this activity, is reused for every tap on the list.
        RxPermissions rxPermissions = new RxPermissions(this);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item is read and the download started only after storage permission is
                // granted. A denial does nothing, since both failure callbacks are empty.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // position comes from the click callback and indexes the adapter's current
                        // data list.
                        Download download = (Download) adapter.getData().get(position);
                        String fileName = localFileName(download);
                        // An unusable name skips the tap quietly, so no file is written outside
                        // DOWNLOAD_PATH.
                        if (fileName == null) {
                            return;
                        }
                        // Creates a task that fetches the entry's fileurl into DOWNLOAD_PATH
                        // followed by the single-segment name from localFileName.
                        Aria.download(this)
                                .load(download.getFileurl())
                                .setFilePath(Common.DOWNLOAD_PATH + fileName)
                                .create();
                        ToastUtil.showLong("开始下载中");
                        Aria.download(this)
                                .getDownloadEntity(download.getFileurl());
                    }

                    @Override
                    public void onRequestPermissionFailure(@NonNull List<String> permissions) {

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(@NonNull List<String> permissions) {

                    }
                }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(DownloadActivity.this).rxErrorHandler());
            }
        });
    }

    /**
     * Joins the name and type with a dot and keeps only the last path segment. For example,
     * "docs/report" and "pdf" give "report.pdf". Returns null when that segment is empty, "." or
     * "..", e.g. name "." with an empty type gives "..", which is rejected.
     */
    private static String localFileName(Download download) {
        String name = new File(download.getFilename() + "." + download.getFiletype()).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return null;
        }
        return name;
    }

    @Override
    public void onLoadMore() {
        // Called by the adapter's load-more module once the user scrolls to the end of the list.
        mPresenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void onDestroy() {
        // Unregisters from Aria before the base class tears down the activity, undoing the
        // registration made in initData.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    /**
     * Starts this screen from any Context.
     */
    public static void open(Context activity) {
        Intent intent = new Intent(activity, DownloadActivity.class);
        activity.startActivity(intent);

    }
}
