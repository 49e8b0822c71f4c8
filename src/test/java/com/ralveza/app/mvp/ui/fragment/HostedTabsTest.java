/*
 * Checks two list tabs by adding each fragment to a plain FragmentActivity and paging it. host()
 * runs the shared part: the first page of ten, then a load-more that brings the list to twelve. It
 * returns the adapter for the tab-specific checks. The host activity is kept in a field because
 * the download test needs it after host() returns.
 */
package com.ralveza.app.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralveza.app.Common;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;
import com.ralveza.app.entity.Download;
import com.ralveza.app.entity.Expert;
import com.ralveza.app.mvp.ui.activity.DownloadActivityTest;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** TabCourseFragment and TabDownloadFragment have no host in the app; a plain host adds them. */
public class HostedTabsTest extends ServerTestBase {
    private FragmentActivity host;

    private BaseQuickAdapter<?, ?> host(Fragment fragment) {
        signIn("13800000001", "123456");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Ten rows match the ten data items asserted next, so these lists have no header row.
        RecyclerView list = waitForRows(fragment.getView().findViewById(R.id.recyclerView), 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        loadMoreFailsOffline(adapter);
        adapter.getLoadMoreModule().loadMoreToLoading();
        // The second page holds two entries, 10 + 2 = 12.
        waitFor(() -> adapter.getData().size() == 12);
        return adapter;
    }

    @Test
    public void courseTabPagesExpertsWithAvatars() {
        BaseQuickAdapter<?, ?> adapter = host(TabCourseFragment.newInstance());
        // Index 11 is the last entry, so it came from the second page.
        assertEquals("孙悦", ((Expert) adapter.getData().get(11)).getEname());
        ImageView avatar = (ImageView) adapter.getViewByPosition(0, R.id.imageView);
        // The first row's avatar must end up as a loaded bitmap, which shows the image request was
        // made and answered.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void downloadTabPagesFilesAndDownloadsOnceGranted() {
        BaseQuickAdapter<?, ?> adapter = host(TabDownloadFragment.newInstance());
        assertEquals("职业健康指南", ((Download) adapter.getData().get(11)).getFilename());
        // Reuses DownloadActivityTest's download helper on the third row's download button, with
        // true as its last argument.
        DownloadActivityTest.download(host, adapter.getViewByPosition(2, R.id.iv_down), true);
        File file = new File(Common.DOWNLOAD_PATH + "急救流程图.pdf");
        // The file is written under Common.DOWNLOAD_PATH with the entry's file name; reaching 2500
        // bytes means the whole file arrived.
        waitFor(() -> file.length() == 2500);
    }
}
