/*
 * Exercises the login state of the UserData singleton, which depends on both the held User and the
 * id stored under UserData.LOCALUSER through SpUtil. Also covers the login-required check that
 * opens LoginActivity. Each test begins from loginOut.
 */
package com.ralveza.app.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.ralveza.app.MyApplication;
import com.ralveza.app.mvp.ui.activity.LoginActivity;
import com.ralveza.app.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {

    /**
     * The same instance the app reads, so state set here is what the app sees.
     */
    private final UserData userData = UserData.getInstance();

    @Before
    public void setUp() {
        userData.loginOut();
    }

    @Test
    public void loginStateFollowsUserAndStoredId() {
        assertFalse(userData.isLogin());
        userData.setUser(new Gson().fromJson("{\"id\":\"7\"}", User.class));
        assertTrue(userData.isLogin());
        // setUser also writes the user's id to SpUtil under LOCALUSER.
        assertEquals("7", SpUtil.getInstance(MyApplication.getContext()).getString(UserData.LOCALUSER));

        // isLogin reloads the stored id, so a removed id means logged out.
        SpUtil.getInstance(MyApplication.getContext()).removeKey(UserData.LOCALUSER);
        assertFalse(userData.isLogin());

        userData.setUser(new Gson().fromJson("{\"id\":\"7\"}", User.class));
        userData.loginOut();
        assertFalse(userData.isLogin());
        assertNull(userData.getUser());
        // After loginOut the user is null and the stored id reads back as an empty string.
        assertEquals("", SpUtil.getInstance(MyApplication.getContext()).getString(UserData.LOCALUSER));
    }

    @Test
    public void loginRequiredOpensLoginActivityOnlyWhenLoggedOut() {
        // With the flag set and no user, isLogin returns false and starts LoginActivity from the
        // application context.
        assertFalse(userData.isLogin(true));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        userData.setUser(new Gson().fromJson("{\"id\":\"7\"}", User.class));
        assertTrue(userData.isLogin(true));
        // Once logged in, the same check returns true and starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        userData.loginOut();
    }
}
