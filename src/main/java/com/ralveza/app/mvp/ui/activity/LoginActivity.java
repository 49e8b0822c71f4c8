/*
 * Login screen that switches between verification-code login and password login with the
 * isPassWordLogin flag. The bottom link swaps the labels and the second field's input type. The
 * top button runs checkData, and only the password path shows a loading dialog and calls the
 * presenter. On success killMyself opens MainActivity and closes this screen, while hideLoading
 * only dismisses the dialog.
 */
package com.ralveza.app.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerLoginComponent;
import com.ralveza.app.mvp.contract.LoginContract;
import com.ralveza.app.mvp.presenter.LoginPresenter;
import com.ralveza.app.utils.EmptyUtil;
import com.ralveza.app.utils.StringUtil;
import com.ralveza.app.utils.SweetAlertUtil;
import com.ralveza.app.utils.ToastUtil;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;

@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tv_get_code_login)
    TextView tvGetCodeLogin;
    @BindView(R.id.tv_up_login)
    TextView tvUpLogin;
    @BindView(R.id.tv_down_login)
    TextView tvDownLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code_login)
    EditText etCodeLogin;
    /**
     * False means code mode. The flag sets the labels, the second field's input type and which
     * branch checkData takes.
     */
    boolean isPassWordLogin = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        SweetAlertUtil.dissmiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    public static void open(Context activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK lets open be called with a context that is not an Activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Acts as the exit after a login. It opens the main screen, dismisses the loader, then
        // finishes.
        MainActivity.open(this);
        SweetAlertUtil.dissmiss();
        finish();
    }

    @OnClick({R.id.tv_get_code_login, R.id.tv_up_login, R.id.tv_down_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code_login:
                // In code mode this button does nothing here. In password mode it only shows a
                // toast saying to contact the administrator.
                if (isPassWordLogin) {
                    ToastUtil.showLong("请联系管理员");
                }
                break;
            case R.id.tv_up_login:
                checkData();
                break;
            case R.id.tv_down_login:
                if (isPassWordLogin) {
                    isPassWordLogin = false;
                    tvUpLogin.setText("快捷登录");
                    tvDownLogin.setText("密码登录");
                    tvGetCodeLogin.setText("发送验证码");
                    // Code mode uses a numeric keypad. Password mode masks the typed text.
                    etCodeLogin.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    isPassWordLogin = true;
                    tvUpLogin.setText("密码登录");
                    tvDownLogin.setText("快捷登录");
                    tvGetCodeLogin.setText("忘记密码");
                    etCodeLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
        }
    }

    /**
     * 检查数据
     */
    private void checkData() {
        // The second field holds the code or the password, depending on the mode.
        String phone = etPhone.getText().toString();
        String password = etCodeLogin.getText().toString();
        if (isPassWordLogin) {
            // Checks stop at the first empty field, so each tap shows at most one toast.
            if (EmptyUtil.isEmpty(phone)) {
                ToastUtil.showLong("请输入用户名");
                return;
            }
            if (EmptyUtil.isEmpty(password)) {
                ToastUtil.showLong("请输入密码");
                return;
            }
            // The loader opened here is closed by hideLoading or killMyself.
            SweetAlertUtil.showLoading(this);
            mPresenter.passWordLogin(phone, password);
        } else {
            StringUtil.checkPhoneNumber(phone, "请输入手机号码", "手机号码格式有问题，请重新输入");
            if (EmptyUtil.isEmpty(password)) {
                ToastUtil.showLong("请输入验证码");
            }
        }
    }
}
