/*
 * Shows short or long toasts from a text or a string resource through the application context, so
 * callers need no Context. Two toasts are created lazily and kept for reuse: one for text messages
 * and one for resource ids. A text toast and a resource toast can therefore be on screen
 * independently.
 */
package com.ralveza.app.utils;

import android.widget.Toast;

import com.ralveza.app.MyApplication;

/**
 * 描述：吐司工具类。
 */

public class ToastUtil {
    private static Toast msgToast;
    private static Toast resIdToast;

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(resId, Toast.LENGTH_LONG);
    }

    public static void show(String msg, int duration) {
        if (msgToast == null) {
            // The first message only creates the toast; its text and duration are still set below,
            // exactly as for later calls.
            msgToast = Toast.makeText(MyApplication.getContext(),
                    msg, duration);
        }
        // Reusing one toast replaces its text and duration instead of queueing a new toast.
        msgToast.setText(msg);
        msgToast.setDuration(duration);
        msgToast.show();
    }

    public static void show(int resId, int duration) {
        if (resIdToast == null) {
            resIdToast = Toast.makeText(MyApplication.getContext(),
                    resId, duration);
        }
        // The resource toast is reused in the same way as the text toast.
        resIdToast.setText(resId);
        resIdToast.setDuration(duration);
        resIdToast.show();
    }

    public static String getResourSting(int id) {
        return MyApplication.getContext().getResources().getString(id);
    }
}
