package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.utils.SweetAlertUtil;
import com.ralveza.arms.utils.ArmsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends ServerTestBase {

    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void passwordLogin(LoginActivity activity, String user, String password) {
        click(activity.findViewById(R.id.tv_down_login));
        ((EditText) activity.findViewById(R.id.et_phone)).setText(user);
        ((EditText) activity.findViewById(R.id.et_code_login)).setText(password);
        click(activity.findViewById(R.id.tv_up_login));
    }

    @Test
    public void launcherStartsWithTheAppComponent() {
        LoginActivity activity = start();
        assertNotNull(ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager());
        assertEquals("快捷登录", text(activity, R.id.tv_up_login));
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() {
        LoginActivity activity = start();
        passwordLogin(activity, "13800000001", "123456");
        waitFor(activity::isFinishing);
        assertTrue(UserData.getInstance().isLogin());
        assertEquals("u1", UserData.getInstance().getUser().getId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
