/*
 * Covers the joined-course tab of MainActivity for a second user. The test joins eleven courses
 * through HomePageService, records play progress on the last one, then reads the paged list. Rows
 * come newest joined first and show a seek bar only when there is a record. Tapping the course row
 * opens VideoDetailActivity with the course as an extra.
 */
package com.ralveza.app.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.api.service.CommonService;
import com.ralveza.app.api.service.HomePageService;
import com.ralveza.app.entity.Course;
import com.ralveza.app.mvp.ui.activity.MainActivity;
import com.ralveza.app.mvp.ui.activity.VideoDetailActivity;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.utils.ArmsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TabMyClassFragmentTest extends ServerTestBase {

    @Test
    public void joinedCoursesPageWithProgressAndAVideoOpensItsDetail() {
        signIn("13800000002", "abc123");
        IRepositoryManager repo = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
        // Joining c1 to c11 in order puts c11 first in the list, so the row at position 0 is the
        // one with the record.
        for (int i = 1; i <= 11; i++) {
            repo.obtainRetrofitService(HomePageService.class).curriculumJoin("u2", "c" + i).blockingFirst();
        }
        repo.obtainRetrofitService(CommonService.class).addRecord("u2", "c11", "37.5").blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = waitForRows(tab(main, TabMyClassFragment.class).getView().findViewById(R.id.recyclerView), 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        View video = list.findViewHolderForAdapterPosition(0).itemView;
        // The record "37.5" shows as progress 37 and as the same text.
        assertEquals(37, ((SeekBar) video.findViewById(R.id.seekbar)).getProgress());
        assertEquals("37.5", ((TextView) video.findViewById(R.id.tv_process)).getText().toString());
        // The row at position 2 has no record, so its seek bar is GONE.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.seekbar).getVisibility());

        loadMoreFailsOffline(adapter);
        adapter.getLoadMoreModule().loadMoreToLoading();
        // Eleven joined courses at ten per page leave one for the second page.
        waitFor(() -> adapter.getData().size() == 11);

        click(list.findViewHolderForAdapterPosition(1).itemView);
        // Tapping the row at position 1 starts nothing, whereas the c11 row below does.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(video);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The course goes along as a Serializable extra under the key "data".
        assertEquals("c11", ((Course) next.getSerializableExtra("data")).getId());
    }
}
