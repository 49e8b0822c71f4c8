/*
 * Checks LoginActivity in both of its modes. The default code mode validates phone and code
 * locally; a tap on tv_down_login switches to password mode, whose submit sends a login request
 * and, on success, stores the user and opens MainActivity. tv_up_login is the submit button in
 * both modes, and its label changes with the mode. One test builds its own Retrofit client to
 * record the URLs that go out.
 */
package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.api.service.AppService;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.utils.SweetAlertUtil;
import com.ralveza.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivityTest extends ServerTestBase {

    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void passwordLogin(LoginActivity activity, String user, String password) {
        // One tap moves from the default mode into password mode; a second tap on the same screen
        // would switch back.
        click(activity.findViewById(R.id.tv_down_login));
        submit(activity, user, password);
    }

    private void submit(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(user);
        ((EditText) activity.findViewById(R.id.et_code_login)).setText(password);
        // The same button submits in either mode, after both fields are filled.
        click(activity.findViewById(R.id.tv_up_login));
    }

    @Test
    public void launcherStartsWithTheAppComponent() {
        LoginActivity activity = start();
        // A repositoryManager from the activity's context shows the app component was built as the
        // app starts.
        assertNotNull(ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager());
        assertEquals("快捷登录", text(activity, R.id.tv_up_login));
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() {
        LoginActivity activity = start();
        passwordLogin(activity, "13800000001", "123456");
        // The screen finishes only after a successful login, so this wait also waits for the
        // reply.
        waitFor(activity::isFinishing);
        // The loading dialog is gone once login completes.
        assertFalse(SweetAlertUtil.isShow());
        assertTrue(UserData.getInstance().isLogin());
        assertEquals("u1", UserData.getInstance().getUser().getId());
        // The next started activity must be MainActivity, launched from this screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The password goes in the request body, not in the address that logs and proxies keep. */
    @Test
    public void passwordLoginSendsThePasswordOutsideTheAddress() {
        List<HttpUrl> sent = new ArrayList<>();
        // Records each request's URL, then passes the request on unchanged.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.add(chain.request().url());
            return chain.proceed(chain.request());
        }).build();
        // The same service interface pointed straight at the server, with Gson and RxJava2
        // adapters so passwordlogin returns an Observable as in the app.
        AppService service = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AppService.class);
        assertEquals("u1", service.passwordlogin("13800000001", "123456").blockingFirst().getResult().getId());
        // Only the first recorded request is checked, and its URL doubles as the failure message.
        assertFalse(sent.get(0).toString(), sent.get(0).toString().contains("123456"));
    }

    @Test
    public void refusedOrIncompletePasswordLoginStaysOut() {
        LoginActivity activity = start();
        // The dialog held by SweetAlertUtil before any submit; a different object later shows a
        // request was started.
        Object before = SweetAlertUtil.getDialog();
        passwordLogin(activity, "", "123456");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        submit(activity, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // The same object after both refusals shows the local checks stopped before any loading
        // dialog was made.
        assertSame(before, SweetAlertUtil.getDialog());

        int toasts = ShadowToast.shownToastCount();
        submit(activity, "13800000001", "wrong");
        // A new dialog object means the wrong password got as far as the request.
        assertNotSame(before, SweetAlertUtil.getDialog());
        // Any new toast ends the wait, since the refusal text comes from the server.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(SweetAlertUtil.isShow());
        // A refused login stores no user, and the screen stays open.
        assertFalse(UserData.getInstance().isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void codeModeChecksAndModeToggle() {
        LoginActivity activity = start();
        EditText phone = activity.findViewById(R.id.et_phone);
        EditText code = activity.findViewById(R.id.et_code_login);
        // The code is filled first, so the first failure is the missing phone.
        code.setText("1234");
        click(activity.findViewById(R.id.tv_up_login));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText("12345");
        click(activity.findViewById(R.id.tv_up_login));
        assertEquals("手机号码格式有问题，请重新输入", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        code.setText("");
        click(activity.findViewById(R.id.tv_up_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        // With a valid phone, get-code shows no toast.
        click(activity.findViewById(R.id.tv_get_code_login));
        assertEquals(toasts, ShadowToast.shownToastCount());

        click(activity.findViewById(R.id.tv_down_login));
        assertEquals("密码登录", text(activity, R.id.tv_up_login));
        assertEquals("快捷登录", text(activity, R.id.tv_down_login));
        assertEquals("忘记密码", text(activity, R.id.tv_get_code_login));
        // Password mode masks the field.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, code.getInputType());
        click(activity.findViewById(R.id.tv_get_code_login));
        // In password mode the same button answers with a toast instead of requesting a code.
        assertEquals("请联系管理员", ShadowToast.getTextOfLatestToast());

        // A second toggle restores the code mode's labels and numeric input.
        click(activity.findViewById(R.id.tv_down_login));
        assertEquals("快捷登录", text(activity, R.id.tv_up_login));
        assertEquals("密码登录", text(activity, R.id.tv_down_login));
        assertEquals("发送验证码", text(activity, R.id.tv_get_code_login));
        assertEquals(InputType.TYPE_CLASS_NUMBER, code.getInputType());
    }
}
