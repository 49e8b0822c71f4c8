/*
 * Checks the browse-history screen. The test asks the server for eleven course details as the
 * signed-in user and gives the last one a play record. It then opens the screen and reads its
 * paged list. Rows come newest first, ten to a page, and a row shows a seek bar only when its
 * course has a record.
 */
package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.api.service.CommonService;
import com.ralveza.app.entity.Course;
import com.ralveza.arms.utils.ArmsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyHistoryActivityTest extends ServerTestBase {

    @Test
    public void pagedBrowseHistoryWithPlayProgress() {
        signIn("13800000001", "123456");
        CommonService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class);
        // Fetching c1 to c11 in this order makes c11 the latest viewed, which is why it sits at
        // position 0 and c1 lands on the second page.
        for (int i = 1; i <= 11; i++) {
            service.curriculumInfo("c" + i, "u1").blockingFirst();
        }
        // The record is stored as the string "37.5"; the row shows it as that text and as seek-bar
        // progress 37, with the fraction dropped.
        service.addRecord("u1", "c11", "37.5").blockingFirst();

        MyHistoryActivity activity = open(MyHistoryActivity.class, MyHistoryActivity::open);
        RecyclerView list = waitForRows(activity.findViewById(R.id.recyclerView), 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        View watched = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("设备点检方法", ((TextView) watched.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("37.5", ((TextView) watched.findViewById(R.id.tv_process)).getText().toString());
        assertEquals(37, ((SeekBar) watched.findViewById(R.id.seekbar)).getProgress());
        assertEquals(View.VISIBLE, watched.findViewById(R.id.seekbar).getVisibility());
        // A watched row hides its apply button with INVISIBLE, which keeps its space, while an
        // unwatched row drops the seek bar with GONE.
        assertEquals(View.INVISIBLE, watched.findViewById(R.id.tv_apply).getVisibility());
        View unwatched = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("应急预案演练", ((TextView) unwatched.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, unwatched.findViewById(R.id.seekbar).getVisibility());

        // Eleven entries at ten per page leave one for the second page, so load-more must bring
        // the list to exactly 11, the last entry being the first course viewed.
        loadMoreFailsOffline(adapter);
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getData().size() == 11);
        assertEquals("安全生产基础", ((Course) adapter.getData().get(10)).getTitle());
    }
}
