package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.entity.UserData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends ServerTestBase {

    private static MainActivity startSignedIn() {
        signIn("13800000001", "123456");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps bottom tab i as a user would. */
    private static void tapTab(MainActivity activity, int i) {
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(i));
    }

    @Test
    public void signedInTabsSwitchPages() {
        MainActivity activity = startSignedIn();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, ((CommonTabLayout) activity.findViewById(R.id.tablayout)).getTabCount());
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        for (int i = 1; i < 4; i++) {
            tapTab(activity, i);
            assertEquals(i, pager.getCurrentItem());
        }
        tapTab(activity, 0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void signedOutTabsOpenLogin() {
        MainActivity activity = startSignedIn();
        UserData.getInstance().loginOut();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 1; i < 4; i++) {
            tapTab(activity, i);
            assertEquals(0, pager.getCurrentItem());
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
