/*
 * Drives an exam from the ability-test tab of MainActivity through ExamDetailActivity. The screen
 * has a start prompt, four question pages in a ViewPager2, a countdown, option lists on each page,
 * and submit, save and cancel actions. open() reaches the prompt, start() confirms it and waits
 * for the four pages, and choose() lays the screen out each time because pages and option rows
 * only exist after a layout pass. The tests cover scoring, a single-choice page bound again,
 * actions before loading, saving on back and cancelling.
 */
package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.entity.Options;
import com.ralveza.app.mvp.ui.adapter.ExamDetailAdapter;
import com.ralveza.app.mvp.ui.fragment.TabAbilityTestFragment;
import com.ralveza.app.view.ExamPassDialog;
import com.ralveza.app.view.sweetalert.SweetAlertDialog;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ExamDetailActivityTest extends ServerTestBase {

    /**
     * Set by open() and used by every later helper, so open() or start() must come first in each
     * test.
     */
    private ExamDetailActivity exam;
    private ViewPager2 pager;

    /** Opens the first exam of the ability-test tab and answers the start prompt. */
    private SweetAlertDialog open() {
        signIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab's own list must show at least one exam row before its first row is tapped.
        RecyclerView list = waitForRows(tab(main, TabAbilityTestFragment.class).getView().findViewById(R.id.recyclerView), 1);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // The exam screen is built from the Intent that the tap started.
        exam = Robolectric.buildActivity(ExamDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        pager = exam.findViewById(R.id.viewPager);
        // Right after setup the start prompt is the newest dialog.
        SweetAlertDialog prompt = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否开始考试？", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        return prompt;
    }

    private void start() {
        click(open().findViewById(R.id.tv_confirm));
        // A count of four pages means the exam has loaded.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 4);
    }

    /** Lays the screen out, as a frame does. */
    private void layout() {
        View root = exam.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps option i of the page on show, laying the screen out first. */
    private void choose(int i) {
        layout();
        // Child 0 of a ViewPager2 is its internal RecyclerView, whose holder at the current item
        // is the page on show.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView options = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.answer_recyclerView);
        click(options.findViewHolderForAdapterPosition(i).itemView);
    }

    @Test
    public void answersAreScoredByTheServerWhilePagesAndTimeMove() {
        start();
        assertEquals("1/4", text(exam, R.id.tv_page_num));
        // Two seconds on the looper clock take the countdown from 600 to 598, one tick per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("剩余时间：598", text(exam, R.id.tv_time));
        // q1, single choice: the second tap moves the choice to the right option a.
        choose(1);
        choose(0);
        click(exam.findViewById(R.id.tv_next_page));
        assertEquals("2/4", text(exam, R.id.tv_page_num));
        // q2, multi choice: a, b and d are right; c is chosen and taken back.
        choose(0);
        choose(2);
        choose(1);
        choose(2);
        choose(3);
        click(exam.findViewById(R.id.tv_previous_page));
        assertEquals("1/4", text(exam, R.id.tv_page_num));

        click(exam.findViewById(R.id.tv_sub));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExamPassDialog);
        // Only q1 and q2 are answered, both correctly, and the expected total is 50.
        assertEquals("得分：50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_score)).getText().toString());
    }

    /** q1 is single choice: its page, bound anew after the pager went to q4 and back, still holds one pick. */
    @Test
    public void aSingleChoiceKeepsOnePickWhenItsPageIsBoundAgain() {
        start();
        choose(1);
        // Three steps to q4 and three back make the pager recycle the page of q1 and bind it again
        // from the data.
        for (int id : new int[] {R.id.tv_next_page, R.id.tv_next_page, R.id.tv_next_page, R.id.tv_previous_page,
                R.id.tv_previous_page, R.id.tv_previous_page}) {
            click(exam.findViewById(id));
            // Each step lets the page change settle and lays out again, so pages are created and
            // recycled as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            layout();
        }
        choose(0);
        // Read from the adapter's data rather than the views, so the stored picks are what count.
        List<Options> options = ((ExamDetailAdapter) pager.getAdapter()).getData().get(0).getOptions();
        assertTrue(options.get(0).isSelect());
        assertFalse(options.get(1).isSelect());
    }

    /** Nothing loaded yet (the start prompt was closed with back): submit does nothing, and saving closes. */
    @Test
    public void submitOrSaveBeforeTheExamLoadsDoesNotCrash() {
        // cancel() closes the prompt the way back does, so no exam is loaded.
        open().cancel();
        click(exam.findViewById(R.id.tv_sub));
        assertFalse(exam.isFinishing());
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Confirming the save dialog still finishes the screen, with nothing loaded to save.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void backSavesTheUnfinishedExamAndCloses() {
        start();
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否保存未完成的考试？", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        click(ask.findViewById(R.id.tv_confirm));
        // The toast follows the save request's reply, and by then the screen is finishing.
        waitForToast("保存成功");
        assertTrue(exam.isFinishing());
    }

    @Test
    public void cancelOnTheStartPromptClosesWithoutLoading() {
        click(open().findViewById(R.id.tv_cancel));
        assertTrue(exam.isFinishing());
        // No adapter on the pager means the exam was never loaded.
        assertNull(pager.getAdapter());
    }
}
