/*
 * Picture-and-text detail screen. Dagger's generated component takes the app-wide component and
 * this activity as the contract view and injects the presenter. initView names the layout,
 * messages appear as snackbars and intents start through ArmsUtils. No static open helper exists,
 * so callers build the Intent.
 */
package com.ralveza.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerPictureTextDetailComponent;
import com.ralveza.app.mvp.contract.PictureTextDetailContract;
import com.ralveza.app.mvp.presenter.PictureTextDetailPresenter;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.Preconditions;

/**
 * 图文详情
 */
public class PictureTextDetailActivity extends BaseActivity<PictureTextDetailPresenter> implements PictureTextDetailContract.View {

    /**
     * Runs before the presenter is touched; it injects mPresenter and registers this activity as
     * its view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPictureTextDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_picture_text_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails this check and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Null intents are rejected; the launch itself is done by ArmsUtils rather than this
        // activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
