/*
 * Keeps login state for the whole process. A lazily created singleton holds the User in memory and
 * writes its id to SpUtil storage under LOCALUSER. isLogin re-reads that stored id and also needs
 * the in-memory User, so a stored id with no User set in this process counts as logged out.
 * loginOut clears both.
 */
package com.ralveza.app.entity;

import com.ralveza.app.MyApplication;
import com.ralveza.app.mvp.ui.activity.LoginActivity;
import com.ralveza.app.utils.EmptyUtil;
import com.ralveza.app.utils.SpUtil;

public class UserData {

    public static final String LOCALUSER = "LOCALUSER";
    private static UserData userData;
    private User mUser;
    private String mUserId;
    private UserData() {
    }

    public static UserData getInstance() {
        if (userData == null) {
            synchronized (UserData.class) {
                if (userData == null)
                    userData = new UserData();
            }
        }
        return userData;
    }

    public User getUser() {
        return mUser;
    }

    /**
     * The user must be non-null, because its id is read at once and persisted.
     */
    public void setUser(User mUser) {
        this.mUser = mUser;
        setmUserId(mUser.getId());
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
        SpUtil.getInstance(MyApplication.getContext()).putString(LOCALUSER,mUserId);
    }

    public boolean isLogin() {
        mUserId = SpUtil.getInstance(MyApplication.getContext()).getString(LOCALUSER);
        return !EmptyUtil.isEmpty( mUserId)&&getUser() != null;
    }

    /**
     * When login is required and the check fails, opens LoginActivity first, then returns a fresh
     * isLogin result.
     */
    public boolean isLogin(boolean isLogin) {
        if (isLogin && !isLogin()) {
            LoginActivity.open(MyApplication.mContext);
        }
        return isLogin();
    }

    public void loginOut() {
        mUser = null;
        mUserId = null;
        SpUtil.getInstance(MyApplication.getContext()).removeKey(LOCALUSER);
    }

}
