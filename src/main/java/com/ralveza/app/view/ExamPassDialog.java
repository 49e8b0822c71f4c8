/*
 * Builds a title-less dialog from dialog_exam_pass whose confirm button only dismisses it, and
 * lets the caller fill in the score text.
 */
package com.ralveza.app.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralveza.app.R;

/**
 * Shows the score of a submitted exam.
 */
public class ExamPassDialog extends Dialog {
    private TextView tvScore;

    public ExamPassDialog(Context context) {
        super(context);
        // The title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exam_pass);
        tvScore = findViewById(R.id.tv_score);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setScore(String score) {
        // Prefixes the fixed label, so setScore("90") shows 得分：90.
        tvScore.setText("得分：" + score);
    }
}
