/*
 * Checks the course list with the second account: the screen title, the first course, a retried
 * load-more reaching 13 rows, and the apply button on row one. The second tap on that button gets
 * a different reply, because the server keeps the earlier join.
 */
package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.entity.Course;

import org.junit.Test;

public class EduCourseActivityTest extends ServerTestBase {

    @Test
    public void pagedCoursesAndApplyToastsTheReply() {
        signIn("13800000002", "abc123");
        EduCourseActivity activity = open(EduCourseActivity.class, EduCourseActivity::open);
        assertEquals("教育课程", activity.getTitle().toString());
        RecyclerView list = waitForRows(activity.findViewById(R.id.recyclerView), 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals("安全生产基础", ((Course) adapter.getData().get(0)).getTitle());
        loadMoreFailsOffline(adapter);
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getData().size() == 13);

        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_apply));
        waitForToast("加入成功");
        // The reply differs from the first one, so waitForToast cannot be satisfied by the earlier
        // toast still being latest.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_apply));
        waitForToast("已加入该课程");
    }
}
