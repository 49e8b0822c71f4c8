/*
 * Exercises the home tab inside MainActivity: its course list under a header of four entry
 * buttons, paging by load-more, pull-to-refresh, and the apply button on a course row. home()
 * signs in, sets up MainActivity and waits for the first page. It stores the activity and the list
 * in fields that the tests read afterwards, so every test calls it first.
 */
package com.ralveza.app.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.entity.Course;
import com.ralveza.app.mvp.ui.activity.CourseActivity;
import com.ralveza.app.mvp.ui.activity.DeclareActivity;
import com.ralveza.app.mvp.ui.activity.DownloadActivity;
import com.ralveza.app.mvp.ui.activity.EduCourseActivity;
import com.ralveza.app.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomePageFragmentTest extends ServerTestBase {

    private MainActivity main;
    private RecyclerView list;

    private BaseQuickAdapter<?, ?> home() {
        signIn("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = tab(main, HomePageFragment.class).getView().findViewById(R.id.recyclerView);
        // Eleven rows are one header plus the ten courses of the first page.
        waitForRows(list, 11);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void firstPageUnderAHeaderThatOpensTheFourScreens() {
        BaseQuickAdapter<?, ?> adapter = home();
        assertEquals(10, adapter.getData().size());
        assertEquals(1, adapter.getHeaderLayoutCount());
        // Adapter position 1 is the first course because the header takes position 0.
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        assertEquals("安全生产基础", title.getText().toString());
        // entries and screens are matched by index, so each header button must sit at the same
        // index as the activity it opens.
        int[] entries = {R.id.ll_expet, R.id.ll_declare, R.id.ll_edu_course, R.id.ll_down};
        Class<?>[] screens = {CourseActivity.class, DeclareActivity.class, EduCourseActivity.class, DownloadActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(adapter.getHeaderLayout().findViewById(entries[i]));
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loadMoreAppendsUntilAnEmptyPageAndRefreshStartsOver() {
        BaseQuickAdapter<?, ?> adapter = home();
        loadMoreFailsOffline(adapter);
        adapter.getLoadMoreModule().loadMoreToLoading();
        // The second page adds three courses, 10 + 3 = 13.
        waitFor(() -> adapter.getData().size() == 13);
        assertEquals("交通安全常识", ((Course) adapter.getData().get(12)).getTitle());
        adapter.getLoadMoreModule().loadMoreToLoading();
        // The third page is empty, which ends load-more with the list still at 13.
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(13, adapter.getData().size());

        SwipeRefreshLayout refresh = tab(main, HomePageFragment.class).getView().findViewById(R.id.refreshLayout);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // After the refresh only the first page's ten courses remain, so refresh replaces the list
        // rather than appending to it.
        assertEquals(10, adapter.getData().size());
    }

    @Test
    public void applyJoinsTheCourseAndToastsTheReply() {
        home();
        // Position 2 is the second course, since the header is at position 0.
        TextView apply = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_apply);
        click(apply);
        waitForToast("加入成功");
        // Tapping the same button again gets the server's reply for a course already joined, so
        // the join from the first tap was kept.
        click(apply);
        waitForToast("已加入该课程");
    }
}
