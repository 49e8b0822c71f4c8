/*
 * Drives the download icon of the document list through the storage-permission flow. When granted,
 * the file is written into Common.DOWNLOAD_PATH; when refused, nothing is shown or written.
 * download is public and static so that tests of other screens can reuse the same flow.
 */
package com.ralveza.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralveza.app.Common;
import com.ralveza.app.R;
import com.ralveza.app.ServerTestBase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

public class DownloadActivityTest extends ServerTestBase {

    /**
     * Taps a download icon and answers the storage prompt, on a device as Robolectric lacks it:
     * INTERNET granted at install, a Download folder with free space, and READ granted along with
     * WRITE (one permission group).
     */
    public static void download(Activity activity, View icon, boolean grant) {
        // Network access is granted up front, as an install would grant it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        new File(Common.DOWNLOAD_PATH).mkdirs();
        // Free space is registered for the folder so the app's storage check passes; the folder
        // must exist first.
        ShadowStatFs.registerStats(new File(Common.DOWNLOAD_PATH), 1000, 1000, 1000);
        click(icon);
        // Robolectric records the request but shows no prompt; WRITE_EXTERNAL_STORAGE must be the
        // first permission asked.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions[0],
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // The answer goes straight to the activity's callback with the recorded request code,
        // standing in for the user's choice.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Runs what the callback posted, such as starting the download and its toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DownloadActivity activity;
    private RecyclerView list;

    private void start() {
        signIn("13800000001", "123456");
        activity = open(DownloadActivity.class, DownloadActivity::open);
        // Ten rows laid out, so icon(row) finds holders for rows 0 to 9.
        list = waitForRows(activity.findViewById(R.id.recyclerView), 10);
    }

    private View icon(int row) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns nothing.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_down);
    }

    @Test
    public void grantedDownloadsTheFileIntoTheDownloadFolder() throws Exception {
        start();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        loadMoreFailsOffline(adapter);
        adapter.getLoadMoreModule().loadMoreToLoading();
        // Paging to twelve rows after an offline failure comes before the download, so the list
        // has gone through a retry first.
        waitFor(() -> adapter.getData().size() == 12);

        File file = new File(Common.DOWNLOAD_PATH + "安全生产手册.pdf");
        download(activity, icon(0), true);
        assertEquals("开始下载中", ShadowToast.getTextOfLatestToast());
        // Polled on length because another thread writes the file; 1500 bytes is the whole
        // expected body.
        waitFor(() -> file.length() == 1500);
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("1 安全生产手册.pdf\n2 "));
    }

    @Test
    public void refusedDownloadsNothing() {
        start();
        int toasts = ShadowToast.shownToastCount();
        download(activity, icon(1), false);
        // Refusing shows no toast at all, so the count is unchanged.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(new File(Common.DOWNLOAD_PATH + "消防制度.doc").exists());
    }
}
