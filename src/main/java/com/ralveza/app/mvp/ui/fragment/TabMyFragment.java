/*
 * Account tab: shows the logged-in user's name and sends four clickable rows to the history,
 * collection and exam screens or to logout. Butter Knife binds the name view and the click
 * handler. Login state is read from the UserData singleton each time initData runs.
 */
package com.ralveza.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerTabMyComponent;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.TabMyContract;
import com.ralveza.app.mvp.presenter.TabMyPresenter;
import com.ralveza.app.mvp.ui.activity.LoginActivity;
import com.ralveza.app.mvp.ui.activity.MyCollectActivity;
import com.ralveza.app.mvp.ui.activity.MyExamListActivity;
import com.ralveza.app.mvp.ui.activity.MyHistoryActivity;
import com.ralveza.arms.base.BaseFragment;
import com.ralveza.arms.di.component.AppComponent;

/**
 * 我的: the signed-in user's name, the user's lists and logout.
 */
public class TabMyFragment extends BaseFragment<TabMyPresenter> implements TabMyContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * No arguments are passed; the tab takes its user state from UserData.
     */
    public static TabMyFragment newInstance() {
        TabMyFragment fragment = new TabMyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabMyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getUser is only reached once isLogin is true; with no login the name view keeps its text
        // from the layout.
        if (UserData.getInstance().isLogin()) {
            tvName.setText(UserData.getInstance().getUser().getUsername());
        }
    }

    /**
     * One handler serves all four rows, told apart by view id; any other id falls through and does
     * nothing.
     */
    @OnClick({R.id.tv_history, R.id.tv_collect, R.id.tv_my_exam, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_history:
                MyHistoryActivity.open(getActivity());
                break;
            case R.id.tv_collect:
                MyCollectActivity.open(getActivity());
                break;
            case R.id.tv_my_exam:
                MyExamListActivity.open(getActivity());
                break;
            case R.id.tv_login_out:
                // Login data is cleared before the login screen opens, so it starts logged out;
                // this tab itself is not closed.
                UserData.getInstance().loginOut();
                LoginActivity.open(getActivity());
                break;
        }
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
