/*
 * Runs the expert list screen against the server. The first page shows ten rows with text and an
 * avatar, a load-more that fails offline is retried for the same page, and paging ends at twelve
 * experts. A second test checks, for three paged screens, that a pull reloads only page one and
 * stops the spinner.
 */
package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.entity.Expert;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseActivityTest extends ServerTestBase {

    @Test
    public void pagedExpertsWithAvatars() {
        signIn("13800000001", "123456");
        // Opened through CourseActivity.open, so the screen gets the Intent the app builds.
        CourseActivity activity = open(CourseActivity.class, CourseActivity::open);
        assertEquals("专家列表", activity.getTitle().toString());
        RecyclerView list = waitForRows(activity.findViewById(R.id.recyclerView), 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王立", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("高级工程师", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("从业8年", ((TextView) row.findViewById(R.id.tv_describe)).getText().toString());
        ImageView avatar = row.findViewById(R.id.imageView);
        // The avatar loads asynchronously; a BitmapDrawable shows the image has arrived.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);

        loadMoreFailsOffline(adapter);
        adapter.getLoadMoreModule().loadMoreToLoading();
        // Exactly twelve rows shows the retry fetched page two again instead of moving past it.
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals("孙悦", ((Expert) adapter.getData().get(11)).getEname());
        adapter.getLoadMoreModule().loadMoreToLoading();
        // A further load-more brings nothing new, so the module reports End and the count stays at
        // 12.
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(12, adapter.getData().size());
    }

    /** The experts, edu-course and download screens: a pull reloads page 1 and stops the spinner. */
    @Test
    public void pullReloadsPageOneAndStopsTheSpinner() {
        signIn("13800000001", "123456");
        for (Class<? extends Activity> screen : Arrays.asList(CourseActivity.class, EduCourseActivity.class, DownloadActivity.class)) {
            // Built without an Intent, unlike open, so each screen runs with no extras.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            RecyclerView list = waitForRows(activity.findViewById(R.id.recyclerView), 10);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            adapter.getLoadMoreModule().loadMoreToLoading();
            // More than ten rows proves page two was appended before the pull.
            waitFor(() -> adapter.getData().size() > 10);
            SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
            pull(refresh);
            // Back to exactly ten rows means the pull replaced the list with page one instead of
            // appending to it.
            waitFor(() -> adapter.getData().size() == 10);
            assertFalse(screen.getSimpleName(), refresh.isRefreshing());
        }
    }
}
