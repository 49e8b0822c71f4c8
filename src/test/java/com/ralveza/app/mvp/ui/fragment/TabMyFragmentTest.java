/*
 * Checks the personal tab of MainActivity: it shows the signed-in account, and each of its entries
 * starts its own screen, the last entry signing out.
 */
package com.ralveza.app.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.ui.activity.LoginActivity;
import com.ralveza.app.mvp.ui.activity.MainActivity;
import com.ralveza.app.mvp.ui.activity.MyCollectActivity;
import com.ralveza.app.mvp.ui.activity.MyExamListActivity;
import com.ralveza.app.mvp.ui.activity.MyHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TabMyFragmentTest extends ServerTestBase {

    @Test
    public void myTabShowsUserOpensListsAndLogsOut() {
        signIn("13800000002", "abc123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 is the fourth tab, reached by the same tab-layout path a user tap would take.
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(3));
        View tab = tab(activity, TabMyFragment.class).getView();
        // The name field shows the account the test signed in with.
        assertEquals("13800000002",
                ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        // ids and opened are paired by index; logout comes last so the other entries are tapped
        // while still signed in.
        int[] ids = {R.id.tv_history, R.id.tv_collect, R.id.tv_my_exam, R.id.tv_login_out};
        Class<?>[] opened = {MyHistoryActivity.class, MyCollectActivity.class, MyExamListActivity.class,
                LoginActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(tab.findViewById(ids[i]));
            assertEquals(opened[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Besides opening the login screen, the logout entry must have cleared the session.
        assertFalse(UserData.getInstance().isLogin());
    }
}
