/*
 * Exam list screen. Dagger builds its component from the app component and this activity,
 * injecting the presenter. The activity supplies the layout through initView, shows messages as
 * snackbars and is opened by other screens through open.
 */
package com.ralveza.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerMyExamListComponent;
import com.ralveza.app.mvp.contract.MyExamListContract;
import com.ralveza.app.mvp.presenter.MyExamListPresenter;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.Preconditions;

/**
 * 我的考试
 */
public class MyExamListActivity extends BaseActivity<MyExamListPresenter> implements MyExamListContract.View {

    /**
     * Wires this activity in as the contract view and fills mPresenter, so it has to run before
     * anything talks to the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyExamListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_exam_list;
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
        // Rejects a null message up front so the snackbar never gets one.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Null intents fail the check; valid ones are launched by ArmsUtils instead of this
        // activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Give it an Activity context; without FLAG_ACTIVITY_NEW_TASK on the Intent, other contexts
     * cannot start it.
     */
    public static void open(Context activity) {
        Intent intent = new Intent(activity, MyExamListActivity.class);
        activity.startActivity(intent);
    }
}
