/*
 * Keeps one SweetAlertDialog in a static field and drives it from anywhere. showLoading builds and
 * shows a new progress dialog, the progress setters write a percentage into it, and success or
 * error turn that same dialog into a result dialog with a new title. Each showLoading replaces the
 * stored dialog without dismissing the previous one. dissmiss closes the current dialog and clears
 * the stored listener but leaves the dialog field set, so isShow and the status methods still
 * refer to it.
 */
package com.ralveza.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;

import com.ralveza.app.view.sweetalert.SweetAlertDialog;

/**
 * sweet弹出框
 */
public class SweetAlertUtil {
    private static SweetAlertDialog dialog;

    public static SweetAlertDialog getDialog() {
        return dialog;
    }

    public static void setDialog(SweetAlertDialog dialog) {
        SweetAlertUtil.dialog = dialog;
    }

    /**
     * Remembered by setCancelClickListener and cleared again by dissmiss.
     */
    private static SweetAlertDialog.OnSweetClickListener listener;

    public static void showLoading(Activity activity) {
        showLoading(activity, "努力加载中");
    }

    public static void setCancelClickListener(SweetAlertDialog.OnSweetClickListener listen) {
        listener = listen;
        if (dialog != null) {
            dialog.setConfirmClickListener(listener);
        }
    }

    public static void showLoading(Activity activity, String message) {
        dialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(message);
        // Cancelable, so the user can close the loading dialog with the back key.
        dialog.setCancelable(true);
        dialog.show();
    }

    public static boolean isShow() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public static void dissmiss() {

        try {
            listener = null;
            if (dialog != null && dialog.isShowing()) {
                // The dialog's context is unwrapped one level so that an owning Activity that is
                // already finishing can be detected; dismissing is then skipped.
                Context context = ((ContextWrapper) dialog.getContext())
                        .getBaseContext();
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing())
                        dialog.dismiss();
                } else
                    dialog.dismiss();

            }
        } catch (Exception e) {
            // Any failure, such as a dialog context that is not a ContextWrapper, is only logged.
            e.printStackTrace();
        }
    }

    public static void setDialogProgress(int progress) {
        // For example, 5 shows 0% and 60 shows 50%; values above 110 are not capped.
        int realProgress = progress - 10 < 0 ? 0 : progress - 10;//显示值比传入进度少10，最低为0
        dialog.setProgressTv(realProgress + "%");
    }

    public static void setNewDialogProgress(int progress) {
        // Clamped to the range 0 to 100, so -5 shows 0% and 130 shows 100%.
        int realProgress = progress < 0 ? 0 : (progress <= 100 ? progress : 100);
        dialog.setProgressTv(realProgress + "%");
    }


    public static void error() {
        if (dialog != null) {
            // Only an existing dialog changes; before any showLoading these status calls do
            // nothing.
            dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            dialog.setTitleText("上传失败");
        }
    }

    public static void success() {
        if (dialog != null) {
            dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            dialog.setTitleText("上传成功");
        }
    }

    public static void success(String msg) {
        if (dialog != null) {
            dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            dialog.setTitleText(msg);
        }
    }

    public static void error(String msg) {
        if (dialog != null) {
            dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            dialog.setTitleText(msg);
        }
    }
}
