/*
 * Runs PermissionUtil.externalStorage against a FragmentActivity built by Robolectric and records
 * which callback fired, as a string, in outcomes. request() starts the flow and drains the main
 * looper; answer() then plays the user's reply by feeding the activity's last permission request
 * back into onRequestPermissionsResult. The two refusal tests differ only in the rationale flag
 * set on the shadow package manager beforehand.
 */
package com.ralveza.arms.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final List<String> outcomes = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void alreadyGrantedSucceedsWithoutAsking() {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        request();
        assertEquals(Collections.singletonList("success"), outcomes);
        // null shows that no permission request reached the activity, because the permission was
        // already held.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void refusedIsAFailure() {
        // Rationale true after a denial means the user can still be asked again, so the denial is
        // a plain failure.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        request();
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(Collections.singletonList("failure " + STORAGE), outcomes);
    }

    @Test
    public void refusedForGoodIsAFailureWithAskNeverAgain() {
        // Rationale false after a denial is how Android reports a permanent refusal, so
        // ask-never-again is expected.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        request();
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(Collections.singletonList("never " + STORAGE), outcomes);
    }

    private void request() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                outcomes.add("success");
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                outcomes.add("failure " + String.join(",", permissions));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                outcomes.add("never " + String.join(",", permissions));
            }
        }, new RxPermissions(activity), new RxErrorHandler(t -> outcomes.add("error " + t)));
        // Draining the main looper runs the subscription, so the request is made, or an
        // already-decided outcome delivered, before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, asked.requestedPermissions);
        // Delivered through the activity so it reaches the fragment that asked; the second drain
        // lets the callback run.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }
}
