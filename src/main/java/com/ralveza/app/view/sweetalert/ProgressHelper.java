/*
 * Wraps a dialog's ProgressBar so callers can set its spinner colour without touching the view.
 */
package com.ralveza.app.view.sweetalert;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * Colours the spinning bar of a SweetAlertDialog.
 */
public class ProgressHelper {
    private final ProgressBar progressBar;

    /**
     * Package-private, so only classes in this package, such as SweetAlertDialog, create it.
     */
    ProgressHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setBarColor(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
