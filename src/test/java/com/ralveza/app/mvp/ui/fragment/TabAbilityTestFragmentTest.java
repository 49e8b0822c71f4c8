/*
 * Covers the exam tab of MainActivity: it pages exams ten at a time until the server returns an
 * empty page, and tapping an exam starts ExamDetailActivity with that exam as a serialized extra.
 */
package com.ralveza.app.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.entity.Exam;
import com.ralveza.app.mvp.ui.activity.ExamDetailActivity;
import com.ralveza.app.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TabAbilityTestFragmentTest extends ServerTestBase {

    @Test
    public void examsPageAndAnExamOpensItsDetail() {
        signIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = waitForRows(tab(main, TabAbilityTestFragment.class).getView().findViewById(R.id.recyclerView), 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        loadMoreFailsOffline(adapter);
        adapter.getLoadMoreModule().loadMoreToLoading();
        // The second page adds two exams, 10 + 2 = 12; the next load-more finds nothing and ends
        // paging.
        waitFor(() -> adapter.getData().size() == 12);
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        // Position 1 holds exam x2, the second item, so no header row sits in front of this list.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamDetailActivity.class.getName(), next.getComponent().getClassName());
        // The exam travels as a Serializable extra under the key "exam"; its id and title must
        // match the tapped row.
        Exam exam = (Exam) next.getSerializableExtra("exam");
        assertEquals("x2", exam.getId());
        assertEquals("用电安全测试", exam.getTitle());
    }
}
