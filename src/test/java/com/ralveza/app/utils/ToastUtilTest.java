/*
 * Checks under Robolectric that ToastUtil reuses a single Toast: later messages, short or long,
 * rewrite the text of the Toast the first call made, and a string resource id shows its resolved
 * text.
 */
package com.ralveza.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.Toast;

import com.ralveza.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void oneReusedToastShowsTheLatestText() {
        ToastUtil.showShort("第一条");
        Toast first = ShadowToast.getLatestToast();
        ToastUtil.showLong("第二条");
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("第二条", ShadowToast.getTextOfLatestToast());
        ToastUtil.showShort(R.string.confirm);
        assertEquals("确定", ShadowToast.getTextOfLatestToast());
    }
}
