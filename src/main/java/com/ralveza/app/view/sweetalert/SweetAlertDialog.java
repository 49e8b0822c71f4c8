/*
 * Builds a title-less dialog from dialog_sweet_alert and shows or hides its views according to an
 * alert type code. The constructor finds every view, routes both buttons to this class's onClick
 * and applies the initial type. The chainable setters then fill in texts and listeners, and
 * changeAlertType can switch a dialog that is already shown, for example from progress to success.
 * Each click goes to the matching OnSweetClickListener, or closes the dialog when none is set.
 */
package com.ralveza.app.view.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralveza.app.R;

/**
 * A small alert: a title with confirm (and optional cancel) buttons, a spinner with a progress
 * text, or a success/error mark. Types: 0 normal, 1 error, 2 success, 5 progress.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int PROGRESS_TYPE = 5;

    private final ProgressBar progressBar;
    private final ImageView ivMark;
    private final TextView tvProgress;
    private final TextView tvTitle;
    private final TextView tvCancel;
    private final TextView tvConfirm;
    private final ProgressHelper progressHelper;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context) {
        // Type 0 matches no constant, so changeAlertType treats it as a plain alert with the
        // confirm button and with neither spinner nor mark.
        this(context, 0);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // The title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sweet_alert);
        progressBar = findViewById(R.id.progressBar);
        ivMark = findViewById(R.id.iv_mark);
        tvProgress = findViewById(R.id.tv_progress);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(this);
        // Both buttons share this dialog as their listener; onClick tells them apart by view
        // identity.
        tvConfirm.setOnClickListener(this);
        progressHelper = new ProgressHelper(progressBar);
        // Runs last, after every view field has been assigned, because it touches all of them.
        changeAlertType(alertType);
    }

    /**
     * Progress shows the spinner and its text with no buttons; error and success show a red or
     * green mark; every type but progress has the confirm button.
     */
    public void changeAlertType(int alertType) {
        // Any code other than 1, 2 or 5, for example 3, falls through both checks and looks like
        // type 0.
        boolean progress = alertType == PROGRESS_TYPE;
        progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
        tvProgress.setVisibility(progress ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(progress ? View.GONE : View.VISIBLE);
        if (progress) {
            // Cancel is only ever hidden here; other types leave it as it was, so after switching
            // away from progress it stays hidden unless setCancelText runs again.
            tvCancel.setVisibility(View.GONE);
        }
        boolean mark = alertType == ERROR_TYPE || alertType == SUCCESS_TYPE;
        ivMark.setVisibility(mark ? View.VISIBLE : View.GONE);
        if (mark) {
            // The mark is tinted with a colour filter taken from the error or success colour
            // resource, read with no theme.
            ivMark.setColorFilter(getContext().getResources().getColor(
                    alertType == ERROR_TYPE ? R.color.error : R.color.success, null));
        }
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    public SweetAlertDialog setTitleText(String text) {
        tvTitle.setText(text);
        // Each setter returns this so calls can be chained after construction.
        return this;
    }

    public SweetAlertDialog setProgressTv(String text) {
        tvProgress.setText(text);
        return this;
    }

    /**
     * Shows the cancel button with this text.
     */
    public SweetAlertDialog setCancelText(String text) {
        tvCancel.setText(text);
        tvCancel.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /**
     * A button with no listener just closes the dialog.
     */
    @Override
    public void onClick(View view) {
        // Any view other than the confirm button counts as cancel; only the two buttons register
        // this listener.
        OnSweetClickListener listener = view == tvConfirm ? confirmClickListener : cancelClickListener;
        if (listener != null) {
            // A set listener replaces the automatic dismiss, so it has to close the dialog itself
            // if the dialog should close.
            listener.onClick(this);
        } else {
            dismiss();
        }
    }
}
