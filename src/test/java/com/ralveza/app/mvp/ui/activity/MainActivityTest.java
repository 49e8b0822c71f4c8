/*
 * Drives the main screen's bottom tabs and view pager under Robolectric, against the test server
 * that ServerTestBase provides. Every test starts from a signed-in session and a fully set-up
 * MainActivity. Taps go through the tab views' own click listeners. The pager's current item and
 * the application's queue of started activities are then read back to see what each tap did. The
 * third test also installs an RxJava error hook around a recreate, so that replies arriving for a
 * torn-down activity are caught instead of lost.
 */
package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.api.service.HomePageService;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.ui.fragment.HomePageFragment;
import com.ralveza.app.mvp.ui.fragment.TabAbilityTestFragment;
import com.ralveza.app.mvp.ui.fragment.TabMyClassFragment;
import com.ralveza.arms.utils.ArmsUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends ServerTestBase {

    /**
     * Signing in must come before setup(), which runs create, start and resume, so the activity is
     * built with a live session.
     */
    private static MainActivity startSignedIn() {
        signIn("13800000001", "123456");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps bottom tab i as a user would. */
    private static void tapTab(MainActivity activity, int i) {
        // The tab layout's first child holds one view per tab, so child i of that holder is tab i;
        // clicking it runs the same listener a finger would.
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(i));
    }

    @Test
    public void signedInTabsSwitchPages() {
        MainActivity activity = startSignedIn();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, ((CommonTabLayout) activity.findViewById(R.id.tablayout)).getTabCount());
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // Tabs 1 to 3 are tapped in turn and each must move the pager to its own index; tapping 0
        // afterwards checks the way back.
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
        // Logging out after setup leaves the tabs as they were built for a signed-in user, so what
        // is checked is what a tap does now, not how the screen was first drawn.
        UserData.getInstance().loginOut();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 1; i < 4; i++) {
            tapTab(activity, i);
            // Neither the pager nor the tab bar may move: both stay on 0 while LoginActivity is
            // started instead.
            assertEquals(0, pager.getCurrentItem());
            assertEquals(0, ((CommonTabLayout) activity.findViewById(R.id.tablayout)).getCurrentTab());
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // getNextStartedActivity removes the intent it returns, so after three polls an empty
        // queue means each tap started exactly one screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Turned while the tabs' first pages load: the old tabs' replies go nowhere, the new tabs load. */
    @Test
    public void recreatedBeforeTheRepliesComeLetsNothingEscapeAndLoadsAgain() {
        List<Throwable> escaped = new ArrayList<>();
        // Errors RxJava cannot deliver to any subscriber go to this handler instead of being
        // thrown, so a reply reaching a disposed subscriber shows up in escaped.
        RxJavaPlugins.setErrorHandler(escaped::add);
        try {
            signIn("13800000001", "123456");
            // Joining a course first gives the joined-course tab something to load, so all three
            // lists below have rows to wait for.
            ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                    .obtainRetrofitService(HomePageService.class).curriculumJoin("u1", "c1").blockingFirst();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // recreate() tears the activity down while its first page requests are still out and
            // builds a new one; controller.get() below returns the new instance.
            controller.recreate();
            for (Class<? extends Fragment> type : Arrays.asList(HomePageFragment.class, TabMyClassFragment.class, TabAbilityTestFragment.class)) {
                // Each tab of the new activity must reach two rows, which shows its own requests
                // were made and answered.
                waitForRows(tab(controller.get(), type).getView().findViewById(R.id.recyclerView), 2);
            }
            assertTrue(escaped.toString(), escaped.isEmpty());
        } finally {
            // The global handler is reset in finally so it never carries into other tests, even
            // when an assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
