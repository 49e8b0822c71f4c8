/*
 * Gives the UI tests one shared TrainingServer and helpers that drive Robolectric screens against
 * it. The server starts once per test class, and its address goes into the api.domain system
 * property so the app's network layer reaches it. Each test starts signed out. Replies arrive on
 * background threads while views live on the main looper, so every waiting helper alternates
 * between checking a condition and idling that looper. View lookups need a measure-and-layout pass
 * first, so that list rows exist.
 */
package com.ralveza.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.ralveza.app.api.service.AppService;
import com.ralveza.app.entity.UserData;
import com.ralveza.arms.utils.ArmsUtils;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.TrainingServer;

/**
 * Runs the app under Robolectric against the training-server stand-in, reached through the
 * api.domain property as a run would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    /**
     * Shared by every test in a subclass; non-null only between startServer and stopServer, and
     * read again by loadMoreFailsOffline.
     */
    protected static TrainingServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TrainingServer.start(0);
        // Set here, before any test builds the app's components, so requests go to this server's
        // baseUrl().
        System.setProperty("api.domain", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        // UserData is a singleton, so without this a user stored by an earlier test would still
        // count as logged in.
        UserData.getInstance().loginOut();
    }

    /** Signs in through the app's own login service, as LoginPresenter stores the user. */
    protected static void signIn(String username, String password) {
        // blockingFirst holds the test thread until the first reply, so the user is stored before
        // the test's next line runs, with no looper idling needed.
        UserData.getInstance().setUser(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(AppService.class)
                .passwordlogin(username, password).blockingFirst().getResult());
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline from the first poll, shared by every condition passed in.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Checked before idling, so a timeout fails with the latest toast in its message,
            // which usually holds the app's own error text.
            assertTrue("timed out " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            // Runs what background replies have posted to the main thread, such as adapter updates
            // and toasts.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // One last idle after the condition holds, so work posted right behind it has also run
        // when the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view; ButterKnife takes one tap a frame, so the frame is let pass first. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Runs what the click posted, so callers can assert its immediate effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so a toast with the same text already shown satisfies
        // the wait at once; text must not be null.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the list holds at least count rows, laying it out as a screen would. */
    protected static RecyclerView waitForRows(RecyclerView list, int count) {
        // The adapter may not be attached yet when the screen starts, hence the null check; more
        // rows than count also pass.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        // An exact 1080×1920 measure and layout make the RecyclerView create view holders, without
        // which findViewHolderForAdapterPosition finds no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Pulls the list down: the spinner turns and the layout's listener is told, as a finger does. */
    protected static void pull(SwipeRefreshLayout refresh) {
        // setRefreshing(true) only shows the spinner and never calls the listener, so the listener
        // is read from SwipeRefreshLayout's private mListener field and invoked directly.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
    }

    /** A load-more while the server is down shows the failure; the next one, with the server back, asks for that page again. */
    protected static void loadMoreFailsOffline(BaseQuickAdapter<?, ?> adapter) {
        // The Fail wait runs inside the block given to server.offline; callers issue the retry
        // themselves once this returns. An IOException becomes an assertion failure, so callers
        // need no throws clause.
        try {
            server.offline(() -> {
                adapter.getLoadMoreModule().loadMoreToLoading();
                waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
            });
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment of that class among the screen's tabs (MainActivity's pager adds all four). */
    protected static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        // Idling first lets pending fragment transactions commit, so the pager's fragments are
        // listed; the first instance of the class wins.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Starts a screen from the Intent that its open(...) builds on a host screen, as the app starts it. */
    protected static <T extends Activity> T open(Class<T> type, Consumer<Activity> open) {
        // A plain FragmentActivity serves as the host whose startActivity call Robolectric
        // records.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        open.accept(host);
        // The recorded Intent carries the extras the screen's open(...) added, and setup() creates
        // and resumes the screen with it.
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    protected static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
