/*
 * Walks one loading dialog through all its states using SweetAlertUtil's static methods.
 * showLoading opens it, the two progress setters update its percentage, success and error turn it
 * into a result dialog, and dissmiss closes it. The same dialog object and its views are read at
 * every step, so the calls must come in this order.
 */
package com.ralveza.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralveza.app.R;
import com.ralveza.app.view.sweetalert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SweetAlertUtilTest {

    private static String text(SweetAlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void progressPercentRulesThenSuccessAndError() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SweetAlertUtil.showLoading(activity, "上传中");
        SweetAlertDialog dialog = SweetAlertUtil.getDialog();
        assertTrue(SweetAlertUtil.isShow());
        assertEquals("上传中", text(dialog, R.id.tv_title));
        // Each pair is an input and the percent expected: 5 and 10 both show 0% and 50 shows 40%,
        // so setDialogProgress shows ten less than it is given and never goes below zero.
        int[][] shown = {{5, 0}, {10, 0}, {50, 40}};
        for (int[] p : shown) {
            SweetAlertUtil.setDialogProgress(p[0]);
            assertEquals(p[1] + "%", text(dialog, R.id.tv_progress));
        }
        // setNewDialogProgress shows the value as given, held to 0..100: -3 shows 0% and 120 shows
        // 100%.
        int[][] clamped = {{-3, 0}, {55, 55}, {120, 100}};
        for (int[] p : clamped) {
            SweetAlertUtil.setNewDialogProgress(p[0]);
            assertEquals(p[1] + "%", text(dialog, R.id.tv_progress));
        }
        // While loading, the bar is shown and the confirm button hidden; success swaps the two.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_confirm).getVisibility());

        ImageView mark = dialog.findViewById(R.id.iv_mark);
        SweetAlertUtil.success();
        assertEquals("上传成功", text(dialog, R.id.tv_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_confirm).getVisibility());
        // PorterDuffColorFilter compares by colour and mode, so the mark must be tinted with
        // R.color.success in SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.success), PorterDuff.Mode.SRC_ATOP), mark.getColorFilter());
        SweetAlertUtil.error("网络错误");
        assertEquals("网络错误", text(dialog, R.id.tv_title));
        // Going from success to error keeps the mark visible and changes only its tint.
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.error), PorterDuff.Mode.SRC_ATOP), mark.getColorFilter());
        SweetAlertUtil.dissmiss();
        assertFalse(SweetAlertUtil.isShow());
    }
}
