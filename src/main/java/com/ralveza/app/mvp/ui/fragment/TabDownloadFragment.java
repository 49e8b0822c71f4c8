/*
 * Lists downloadable files and starts a file download when a child view of a row is tapped.
 * initData registers the fragment with the Aria download engine, which onDestroy undoes. It then
 * tells the presenter to set up and requests a load only for a logged-in user. setAdapter, called
 * through the view contract, wires refresh to onRefresh and end-of-list paging to loadMore. Each
 * child tap asks for external storage permission through RxPermissions, and once it is granted,
 * creates an Aria task that saves the file under Common.DOWNLOAD_PATH.
 */
package com.ralveza.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralveza.app.Common;
import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerTabDownloadComponent;
import com.ralveza.app.entity.Download;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.TabDownloadContract;
import com.ralveza.app.mvp.presenter.TabDownloadPresenter;
import com.ralveza.app.mvp.ui.adapter.DownloadAdapter;
import com.ralveza.app.utils.ToastUtil;
import com.ralveza.arms.base.BaseFragment;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.PermissionUtil;
import com.ralveza.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class TabDownloadFragment extends BaseFragment<TabDownloadPresenter> implements TabDownloadContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static TabDownloadFragment newInstance() {
        TabDownloadFragment fragment = new TabDownloadFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabDownloadComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This registration is paired with the unRegister call in onDestroy.
        Aria.download(this).register();
        mPresenter.initData();
        // Without a login, no load is requested until the user pulls to refresh.
        if (UserData.getInstance().isLogin()) {
            mPresenter.onRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_download;
    }

    @Override
    public void setAdapter(DownloadAdapter downloadAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(downloadAdapter);
        refreshLayout.setOnRefreshListener(this);
        // Only auto load-more is turned off on the refresh layout. Paging goes through the
        // adapter's load-more module, which calls onLoadMore.
        refreshLayout.setEnableAutoLoadMore(false);
        downloadAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        downloadAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // One RxPermissions instance, bound to the host activity, serves every tap.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        downloadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Each tap requests the permission again. The download code runs only in the
                // success callback, and both failure callbacks have empty bodies, so a denied
                // request starts no download.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Download download = (Download) adapter.getData().get(position);
                        // The save path is DOWNLOAD_PATH followed by the cleaned file name, a dot
                        // and the cleaned file type. For filename "a/b" and type "pdf", the file
                        // is saved as a_b.pdf in that directory.
                        Aria.download(this)
                                .load(download.getFileurl())
                                .setFilePath(Common.DOWNLOAD_PATH + fileNamePart(download.getFilename()) + "." + fileNamePart(download.getFiletype())) //文件保存路径
                                .create(); //添加任务
                        // Shows a long toast as soon as the task is created.
                        ToastUtil.showLong("开始下载中");
                        Aria.download(this).getDownloadEntity(download.getFileurl());
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                    }
                }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(getContext()).rxErrorHandler());
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Fails fast on a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the registration made in initData does not outlive
        // the fragment.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    /**
     * String.valueOf turns a null part into the text "null". Every forward slash and backslash
     * becomes an underscore, so each part adds no directory separators to the path; for example,
     * "x\y/z" becomes "x_y_z".
     */
    private static String fileNamePart(String part) {
        return String.valueOf(part).replace('/', '_').replace('\\', '_');
    }
}
