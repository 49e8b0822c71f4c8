/*
 * Tests the video detail screen against the test server. A course is taken from the first page of
 * the course list and opened the way a list would open it. The test then reads back the screen's
 * fields, the player's source and poster, and the record and collection state kept on the server.
 * Server state is checked by asking for the course detail again through CommonService, so the
 * tests see what the screen sent rather than what it shows.
 */
package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.api.service.CommonService;
import com.ralveza.app.entity.Course;
import com.ralveza.app.view.JZVideoPlayerDetail;
import com.ralveza.arms.utils.ArmsUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class VideoDetailActivityTest extends ServerTestBase {

    /**
     * Each call asks the app component's repository manager for CommonService; the tests use it to
     * read what the server holds.
     */
    private static CommonService service() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class);
    }

    private static Course info(String id) {
        // Blocks for the first reply and returns its result, the course detail as seen by user u1.
        return service().curriculumInfo(id, "u1").blockingFirst().getResult();
    }

    /** Opens the course the way a course list does, once its detail has arrived. */
    private static VideoDetailActivity open(int index) {
        // This is page 1 with ten per page, so index must be 0 to 9; index 0 is c1 and index 2 is
        // c3, as the asserts below show.
        Course course = service().curriculumData("1", "u1", 1, 10).blockingFirst().getResult().getList().get(index);
        VideoDetailActivity activity = open(VideoDetailActivity.class, host -> VideoDetailActivity.open(host, course));
        // Waiting for the title means the detail reply has reached the screen before any test
        // reads it.
        waitFor(() -> text(activity, R.id.tv_title).equals(course.getTitle()));
        return activity;
    }

    @Test
    public void showsTheCourseAndReportsThePlaybackPositionEachSecond() {
        signIn("13800000001", "123456");
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is set to a connected Wi-Fi before the screen opens, so it is already
        // in place when the screen starts.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        VideoDetailActivity activity = open(0);
        assertEquals("20", text(activity, R.id.tv_number));
        assertEquals("安全生产基础课程讲解", text(activity, R.id.tv_content));
        JZVideoPlayerDetail player = activity.findViewById(R.id.jz_detail);
        // The source URL is the test server's base URL plus a path built from the course id.
        assertEquals(server.baseUrl() + "video/c1.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        waitFor(() -> player.posterImageView.getDrawable() instanceof BitmapDrawable);
        assertEquals(160, ((BitmapDrawable) player.posterImageView.getDrawable()).getBitmap().getWidth());

        // No record exists before the one-second tick.
        assertNull(info("c1").getRecord());
        // Advancing the main looper's clock by one second lets the once-a-second report run;
        // waitFor then covers the network round trip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> info("c1").getRecord() != null);
        // Robolectric gives the player no surface, so it never plays: the position it reports is 0.
        assertEquals(String.valueOf(player.getPosition() / 1000), info("c1").getRecord());
    }

    @Test
    public void collectIsKeptByTheServerAndShownOnReturn() {
        signIn("13800000001", "123456");
        ImageView collect = open(2).findViewById(R.id.iv_collect);
        // On the first open, c3 is not collected.
        assertFalse(collect.isSelected());
        click(collect);
        waitFor(() -> info("c3").isCollection());
        // Opening c3 a second time builds a new screen, so its selected state can only come from
        // what the server kept.
        ImageView again = open(2).findViewById(R.id.iv_collect);
        // Waits rather than asserting at once, so the check does not depend on when the state is
        // applied.
        waitFor(again::isSelected);
    }
}
