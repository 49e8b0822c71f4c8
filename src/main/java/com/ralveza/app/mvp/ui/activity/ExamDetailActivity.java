/*
 * Runs a timed exam. The Exam arrives as the "exam" intent extra set by open. Once the user
 * confirms, the presenter loads it by id and calls setData, which fills the question pager, the
 * page counter and a countdown built from etime. Pressing back offers to save progress through
 * addAnswer, and the submit button sends the answers. Both paths send getAnswerText's JSON of
 * selected option ids along with the remaining seconds. The timer pauses and resumes with the
 * activity, and setSocore shows the returned score.
 */
package com.ralveza.app.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerExamDetailComponent;
import com.ralveza.app.entity.Answer;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.Exam;
import com.ralveza.app.entity.Options;
import com.ralveza.app.entity.Questions;
import com.ralveza.app.mvp.contract.ExamDetailContract;
import com.ralveza.app.mvp.presenter.ExamDetailPresenter;
import com.ralveza.app.mvp.ui.adapter.ExamDetailAdapter;
import com.ralveza.app.utils.EmptyUtil;
import com.ralveza.app.utils.JsonUtil;
import com.ralveza.app.utils.SweetAlertUtil;
import com.ralveza.app.utils.timer.CountDownTimerSupport;
import com.ralveza.app.utils.timer.OnCountDownTimerListener;
import com.ralveza.app.view.ExamPassDialog;
import com.ralveza.app.view.sweetalert.SweetAlertDialog;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试
 */
@SuppressLint("NonConstantResourceId")
public class ExamDetailActivity extends BaseActivity<ExamDetailPresenter> implements ExamDetailContract.View {

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tv_previous_page)
    TextView tvPreviousPage;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    @BindView(R.id.tv_next_page)
    TextView tvNextPage;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private ExamDetailAdapter examDetailAdapter;
    private Exam exam;
    private CountDownTimerSupport mTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExamDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is absent or empty, no dialog is shown and nothing loads, leaving an empty
        // screen.
        exam = (Exam) getIntent().getSerializableExtra("exam");
        if (!EmptyUtil.isEmpty(exam)) {
            SweetAlertDialog dialog = new SweetAlertDialog(this);
            dialog.setTitleText("是否开始考试？");
            dialog.setCancelText("退出");
            dialog.show();
            // Confirming requests the exam by id. Cancelling closes the screen without loading
            // anything.
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    mPresenter.getData(exam.getId());
                    sweetAlertDialog.dismiss();
                }
            }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    finish();
                }
            });
        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public static void open(Context activity, Exam exam) {
        Intent intent = new Intent(activity, ExamDetailActivity.class);
        intent.putExtra("exam", exam);
        activity.startActivity(intent);
    }

    @Override
    public void setData(Exam exam) {
        if (!EmptyUtil.isEmpty(exam)) {
            examDetailAdapter = new ExamDetailAdapter();
            viewPager.setAdapter(examDetailAdapter);
            // getAnswerText later reads this adapter's data, so answer selections must be stored
            // on these Options objects for them to be sent.
            examDetailAdapter.setNewInstance(exam.getSubjects());
            // The counter starts on the first page, e.g. 20 subjects gives "1/20".
            tvPageNum.setText("1/" + exam.getSubjects().size());
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // position + 1 is computed as an int before the string is joined, so
                    // zero-based position 4 of 20 shows "5/20".
                    tvPageNum.setText(position + 1 + "/" + exam.getSubjects().size());
                    super.onPageSelected(position);
                }
            });
            // etime is in seconds and becomes milliseconds with one-second ticks. The 1000L makes
            // the product a long, e.g. 3600 gives 3,600,000 ms.
            mTimer = new CountDownTimerSupport(exam.getEtime() * 1000L, 1000);
            mTimer.start();
            mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The tick writes whole remaining seconds, e.g. 59,999 ms shows as 59.
                    if (!EmptyUtil.isEmpty(tvTime))
                        tvTime.setText("剩余时间：" + millisUntilFinished / 1000);
                }

                // Reaching zero takes no action here. Answers leave only through submit or the
                // save prompt.
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void setSocore(Entity<String> result) {
        // Only an ok result closes the loading dialog and shows the score text from result.
        if (result.isOk()) {
            SweetAlertUtil.dissmiss();
            ExamPassDialog examPassDialog = new ExamPassDialog(this);
            examPassDialog.setScore(result.getResult());
            examPassDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to the save prompt instead of super, so the screen closes through that
        // dialog's buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            addAnswer();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirm saves the unfinished answers through the presenter. Cancel closes the screen without
     * saving.
     */
    private void addAnswer() {
        SweetAlertDialog dialog = new SweetAlertDialog(this);
        dialog.setTitleText("是否保存未完成的考试？");
        dialog.setCancelText("退出");
        dialog.show();
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // With no exam loaded there is nothing to save, so the screen just closes.
                if (examDetailAdapter == null) {
                    finish();
                    return;
                }
                SweetAlertUtil.showLoading(ExamDetailActivity.this);
                // Remaining time is sent as whole seconds in a string, e.g. 125,400 ms gives
                // "125".
                mPresenter.addAnswer(exam.getId(), getAnswerText(), mTimer.getMillisUntilFinished() / 1000 + "");
            }
        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                finish();
            }
        });
    }

    @OnClick({R.id.tv_previous_page, R.id.tv_next_page, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_previous_page:
                // ViewPager2 keeps the index within the page range, so pressing previous on the
                // first page or next on the last does not move.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.tv_next_page:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.tv_sub:
                // Submits without a confirmation step, once the exam has loaded. Remaining seconds
                // are sent the same way as on the save path.
                if (examDetailAdapter == null) break;
                SweetAlertUtil.showLoading(ExamDetailActivity.this);
                mPresenter.subAnswer(exam.getId(), getAnswerText(), mTimer.getMillisUntilFinished() / 1000 + "");
                break;
        }
    }

    /**
     * 获取答案
     */
    public String getAnswerText() {
        // Builds one Answer per question in adapter order. A question with nothing selected still
        // appears, with an empty option list.
        List<Answer> answerList = new ArrayList<>();
        // Needs examDetailAdapter to be set, which both callers check first.
        List<Questions> data = examDetailAdapter.getData();
        for (Questions questions : data) {
            List<Options> options = questions.getOptions();
            Answer answer = new Answer();
            answer.setSubject(questions.getId());
            List<String> answerOptions = new ArrayList<>();
            for (Options option : options) {
                if (option.isSelect())
                    answerOptions.add(option.getId());
            }
            answer.setOption(answerOptions);
            answerList.add(answer);
        }
        return JsonUtil.listToJson(answerList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mTimer stays null until setData runs, so all three lifecycle hooks check for it.
        if (mTimer != null) {
            mTimer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTimer != null) {
            mTimer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.stop();
        }
        // Closes any loading dialog still shown by the save or submit path.
        SweetAlertUtil.dissmiss();
    }
}
