/*
 * Opens screens that only show a title bar and checks, for each one, that the bar's text is right
 * and that Dagger filled the presenter field. Activities are opened with the app's open helpers or
 * built directly. Fragments are attached one after another to a single plain FragmentActivity. All
 * three check overloads end in the first one, which reads the title from the first child of the
 * screen's root view and reads the presenter from the field mPresenter by reflection.
 */
package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralveza.app.ServerTestBase;
import com.ralveza.app.mvp.presenter.DeclarePresenter;
import com.ralveza.app.mvp.presenter.MyCollectPresenter;
import com.ralveza.app.mvp.presenter.MyExamListPresenter;
import com.ralveza.app.mvp.presenter.PictureTextDetailPresenter;
import com.ralveza.app.mvp.presenter.TabDeclarePresenter;
import com.ralveza.app.mvp.presenter.TabEduCoursePresenter;
import com.ralveza.app.mvp.presenter.TabMyExamListPresenter;
import com.ralveza.app.mvp.ui.fragment.TabDeclareFragment;
import com.ralveza.app.mvp.ui.fragment.TabEduCourseFragment;
import com.ralveza.app.mvp.ui.fragment.TabMyExamListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class PlainScreensTest extends ServerTestBase {

    /** The screen's title bar reads title and Dagger has injected its presenter. */
    private static void check(Object screen, View root, String title, Class<?> presenter) {
        // The title must be the first child of the root view, so a layout that puts any other view
        // before it fails this check.
        assertEquals(title, ((TextView) ((ViewGroup) root).getChildAt(0)).getText().toString());
        // isInstance is false for null, so an uninjected field fails here as well as one of the
        // wrong type.
        assertTrue(presenter.isInstance(ReflectionHelpers.getField(screen, "mPresenter")));
    }

    private static void check(FragmentActivity activity, String title, Class<?> presenter) {
        // The content frame's first child is the root of the layout the activity set.
        check(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), title, presenter);
    }

    private static void check(FragmentActivity host, Fragment fragment, String title, Class<?> presenter) {
        // commitNow runs the transaction at once, so the fragment's view exists when check reads
        // it; all fragments go into the same container, but each is checked through its own
        // getView().
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        check(fragment, fragment.getView(), title, presenter);
    }

    @Test
    public void plainScreensShowTheirTitleWithAnInjectedPresenter() {
        check(open(DeclareActivity.class, DeclareActivity::open), "我要申报", DeclarePresenter.class);
        check(open(MyCollectActivity.class, MyCollectActivity::open), "我的收藏", MyCollectPresenter.class);
        check(open(MyExamListActivity.class, MyExamListActivity::open), "我的考试", MyExamListPresenter.class);
        // This activity is built with Robolectric directly rather than through an open helper.
        check(Robolectric.buildActivity(PictureTextDetailActivity.class).setup().get(), "图文详情",
                PictureTextDetailPresenter.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        check(host, TabDeclareFragment.newInstance(), "我要申报", TabDeclarePresenter.class);
        check(host, TabEduCourseFragment.newInstance(), "教育课程", TabEduCoursePresenter.class);
        check(host, TabMyExamListFragment.newInstance(), "我的考试", TabMyExamListPresenter.class);
    }
}
