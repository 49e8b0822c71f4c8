/*
 * Shows the detail of one course video. The Course passed in the launch intent supplies the id
 * that initData sends to the presenter, and the presenter answers through setDetail. setDetail
 * fills the views, starts playback and starts a countdown that reports the playback position once
 * per second. The collect icon forwards to the presenter. Leaving the screen releases all videos,
 * back first goes to the player, and destroy resets the timer.
 */
package com.ralveza.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.ralveza.app.R;
import com.ralveza.app.di.component.DaggerVideoDetailComponent;
import com.ralveza.app.entity.Course;
import com.ralveza.app.mvp.contract.VideoDetailContract;
import com.ralveza.app.mvp.presenter.VideoDetailPresenter;
import com.ralveza.app.utils.timer.CountDownTimerSupport;
import com.ralveza.app.utils.timer.OnCountDownTimerListener;
import com.ralveza.app.view.JZVideoPlayerDetail;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.Preconditions;

public class VideoDetailActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailContract.View {
    @BindView(R.id.jz_detail)
    JZVideoPlayerDetail jzDetail;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Holds the intent's Course until setDetail replaces it with the loaded detail; the timer
     * ticks and the collect click read its id.
     */
    private Course data;
    /**
     * Null until setDetail runs; onDestroy checks for this.
     */
    private CountDownTimerSupport countDownTimerSupport;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Binds the app component and this view into the generated component; inject then fills
        // mPresenter, which initData uses.
        DaggerVideoDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launch intent must carry a Course under "data", as open() puts it; without it
        // getId() is called on null.
        data = (Course) getIntent().getSerializableExtra("data");
        mPresenter.getDetail(data.getId());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player has handled the back press itself; only
        // otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public static void open(Context activity, Course data) {
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        // The Course goes in as a Serializable extra, the same form initData reads back with
        // getSerializableExtra.
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The timer only exists once the detail has been loaded
        if (countDownTimerSupport != null) {
            countDownTimerSupport.reset();
        }
        super.onDestroy();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setDetail(Course course) {
        data = course;
        // The player is given the video URL and an empty title.
        jzDetail.setUp(course.getVurl(),
                "");
        tvTitle.setText(data.getTitle());
        tvNumber.setText(data.getPlaynum());
        tvContent.setText(data.getCdescribe());
        // Clicking the start button through code starts playback as soon as the detail arrives.
        jzDetail.startButton.performClick();
        ivCollect.setSelected(data.isCollection());
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, data.getImg(), jzDetail.posterImageView);
        // Duration is a string of seconds; only the part before the first dot is kept and turned
        // into milliseconds, e.g. "125.6" becomes "125", which gives 125000 ms with a tick every
        // 1000 ms, about 125 ticks.
        countDownTimerSupport = new CountDownTimerSupport(Long.valueOf(data.getDuration().split("\\.")[0]) * 1000, 1000);
        countDownTimerSupport.start();
        countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick sends the player position divided by 1000 as a string, e.g. 83500
                // becomes "83", so the presenter gets one record per tick.
                mPresenter.addRecord(data.getId(), (jzDetail.getPosition() / 1000) + "");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick(R.id.iv_collect)
    public void onViewClicked(View view) {
        // The switch only handles the collect icon; other view ids do nothing.
        switch (view.getId()) {
            case R.id.iv_collect:
                // Uses the id of the current data, which is the loaded detail once setDetail has
                // run; the icon's selected state comes from isCollection in setDetail.
                mPresenter.collect(data.getId());
                break;
        }
    }
}
