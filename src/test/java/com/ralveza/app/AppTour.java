/*
 * A Robolectric walk through the running app. It signs in, visits the four tabs of MainActivity,
 * opens the screens they link to, and saves each one as a numbered PNG. Each started Activity is
 * built by hand from the Intent its host recorded, and the walk waits on lists, images and dialogs
 * before drawing. Each shot lays the window out at a fixed 1080 by 1920 pixels; when a dialog is
 * given, it is drawn centred over a dimmed copy of the screen.
 */
package com.ralveza.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.ralveza.app.entity.Course;
import com.ralveza.app.mvp.ui.activity.LoginActivity;
import com.ralveza.app.mvp.ui.activity.MainActivity;
import com.ralveza.app.mvp.ui.fragment.TabMyClassFragment;
import com.ralveza.app.view.ExamPassDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app from its start: sign in, each tab and each screen they open, a PNG of each in target/screens/. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xxhdpi")
public class AppTour extends ServerTestBase {
    /**
     * 1080 x 1920 px matches the configured 360 x 640 dp at the xxhdpi scale of 3.
     */
    private static final int W = 1080, H = 1920;
    /**
     * Counts the shots so that file names keep the order of the walk.
     */
    private int shots;

    @Test
    public void tour() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_down_login));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_code_login)).setText("123456");
        shot(login, null, "login");
        click(login.findViewById(R.id.tv_up_login));
        // The login screen finishing is the sign that sign-in succeeded and the next screen was
        // started.
        waitFor(login::isFinishing);
        // The cast expects sign-in to lead straight to MainActivity.
        MainActivity main = (MainActivity) follow(login);

        View home = tab(main, 0);
        // Waits for 10 course rows, so the home list is filled before the shot.
        RecyclerView courses = waitForRows(home.findViewById(R.id.recyclerView), 10);
        shot(main, null, "home");
        openEach(main, home, R.id.ll_expet, R.id.ll_declare, R.id.ll_edu_course, R.id.ll_down);
        List<?> rows = ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData();
        // Finds the first course of type 0; if there is none, the loop runs off the end of the
        // list and throws.
        int video = 0;
        while (((Course) rows.get(video)).getType() != 0) video++;
        // Adapter positions run one ahead of the data list here, hence video + 1.
        click(courses.findViewHolderForAdapterPosition(video + 1).itemView.findViewById(R.id.tv_apply));
        // The toast is the only result of the apply tap that the walk checks for.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The tab fragment's onRefresh is then called directly to reload its list before waiting
        // for a row.
        View myClass = tapTab(main, 1);
        ((TabMyClassFragment) pages(main).getItem(1)).onRefresh(null);
        RecyclerView joined = waitForRows(myClass.findViewById(R.id.recyclerView), 1);
        shot(main, null, "my-class");
        click(joined.findViewHolderForAdapterPosition(0).itemView);
        Activity player = follow(main);
        showing().cancel(); // the player's mobile-data prompt, closed as back closes it
        shot(player, null, "video");

        RecyclerView exams = waitForRows(tapTab(main, 2).findViewById(R.id.recyclerView), 1);
        shot(main, null, "ability-test");
        click(exams.findViewHolderForAdapterPosition(0).itemView);
        Activity exam = follow(main);
        Dialog prompt = showing();
        shot(exam, prompt, "exam-start");
        click(prompt.findViewById(R.id.tv_confirm));
        // The exam pages exist only once the ViewPager2 has its adapter, which happens after the
        // prompt is confirmed.
        waitFor(() -> ((ViewPager2) exam.findViewById(R.id.viewPager)).getAdapter() != null);
        // Laying out the window creates the answer list's child views, so the first one can be
        // clicked.
        layout(exam.getWindow().getDecorView());
        click(((RecyclerView) exam.findViewById(R.id.answer_recyclerView)).getChildAt(0));
        shot(exam, null, "exam");
        click(exam.findViewById(R.id.tv_sub));
        // The newest dialog becoming an ExamPassDialog marks that the submission has finished.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExamPassDialog);
        shot(exam, showing(), "exam-score");

        View my = tapTab(main, 3);
        shot(main, null, "my");
        openEach(main, my, R.id.tv_history, R.id.tv_collect, R.id.tv_my_exam);
    }

    /** Taps each entry in turn and shoots the screen it opens, once its list (if any) has rows. */
    private void openEach(Activity host, View parent, int... ids) throws Exception {
        for (int id : ids) {
            click(parent.findViewById(id));
            // follow takes the next Intent the host recorded, so each tap is matched with the
            // screen it started.
            Activity screen = follow(host);
            View list = screen.findViewById(R.id.recyclerView);
            if (list != null) waitForRows((RecyclerView) list, 1);
            // The screen's class name becomes the shot's file name.
            shot(screen, null, screen.getClass().getSimpleName());
        }
    }

    /** The dialog the screen shows, if any (the player's mobile-data prompt, the exam prompts). */
    private static Dialog showing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one has been dismissed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static FragmentPagerAdapter pages(MainActivity main) {
        return (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter();
    }

    private static View tab(MainActivity main, int i) {
        // The view of the fragment that the pager adapter returns for page i.
        return pages(main).getItem(i).getView();
    }

    /** Taps the i-th tab of the bottom bar, as a user does. */
    private static View tapTab(MainActivity main, int i) {
        // The bar's first child holds one view per tab.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(i));
        return tab(main, i);
    }

    /** Creates the Activity that the last tap started, as the host does. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The started class is loaded by name so the Activity can be built with that same Intent.
        Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        // setup drives the new Activity through create, start and resume.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static View layout(View root) {
        // Exact specs force the whole window to the shot size, since no real display lays it out.
        root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, W, H);
        return root;
    }

    /** True while a shown ImageView still waits for the image that ImageLoader fetches. */
    private static boolean loading(View v) {
        // A String tag marks a view that ImageLoader was asked to fill. setImageBitmap leaves a
        // BitmapDrawable, so any other drawable means the image has not arrived yet.
        if (v instanceof ImageView && v.isShown() && v.getTag() instanceof String) {
            return !(((ImageView) v).getDrawable() instanceof BitmapDrawable);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Stops at the first child that is still loading.
                if (loading(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Draws the screen (and a dialog over it, dimmed) into target/screens/NN-name.png. */
    private void shot(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Re-lays out the window on every check, so views that appear later are checked too.
        waitFor(() -> !loading(layout(root)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // a second passes: timers tick
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout(root).draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            // The dialog may take at most 90% of the width (972 px) and the full height, like a
            // window sized to its content.
            d.measure(View.MeasureSpec.makeMeasureSpec(W * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.AT_MOST));
            d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            // Black at alpha 0x99 (153 of 255) dims the screen already drawn.
            canvas.drawColor(0x99000000);
            // Centres the dialog; for example, a 972 x 600 dialog is drawn from (54, 660).
            canvas.translate((W - d.getWidth()) / 2f, (H - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        // The first shot becomes 01-login.png; %02d keeps the names sortable up to 99 shots.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
