/*
 * Counts down a fixed duration against SystemClock.elapsedRealtime and posts ticks on the main
 * looper, so listener callbacks always run on the main thread. start and resume set an absolute
 * deadline in mStopTime. Each run of mTick derives the time left from that deadline, reports
 * onTick and re-posts itself on whole intervals before the end, until the time left reaches 0 and
 * onFinish fires. pause, stop and reset remove the pending tick and freeze the time left in
 * mMillisUntilFinished, which getMillisUntilFinished returns whenever the state is not START.
 */
package com.ralveza.app.utils.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：在主线程回调，支持暂停、继续、停止和重置。
 */
public class CountDownTimerSupport implements ITimerSupport {

    private final long mMillisInFuture;
    private final long mCountDownInterval;
    /**
     * Time left when last paused, stopped or reset; while running it is derived from mStopTime.
     */
    private long mMillisUntilFinished;
    /**
     * Deadline in elapsedRealtime milliseconds; it is meaningful only while the state is START.
     */
    private long mStopTime;
    /**
     * Starts as FINISH, so a fresh timer ignores pause and resume until start is called.
     */
    private TimerState mTimerState = TimerState.FINISH;
    private OnCountDownTimerListener mListener;
    /**
     * Bound to the main looper, so ticks and every listener callback run on the main thread
     * whichever thread calls start.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mMillisUntilFinished = getMillisUntilFinished();
            // The clamp in getMillisUntilFinished turns an overdue deadline into exactly 0, so
            // this equality catches every late run; onFinish comes without a final onTick.
            if (mMillisUntilFinished == 0) {
                mTimerState = TimerState.FINISH;
                if (mListener != null) mListener.onFinish();
                return;
            }
            if (mListener != null) mListener.onTick(mMillisUntilFinished);
            scheduleNext();
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
        mMillisUntilFinished = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        mListener = listener;
    }

    public long getMillisUntilFinished() {
        if (mTimerState == TimerState.START) {
            // Example: with a deadline of 15_000 and now at 12_000 this gives 3000; once the
            // deadline has passed it stays 0.
            return Math.max(0, mStopTime - SystemClock.elapsedRealtime());
        }
        return mMillisUntilFinished;
    }

    /**
     * Ticks fall on whole intervals before the end, e.g. 25.5 s left ticks at 25 s, 24 s ...
     */
    private void scheduleNext() {
        // Example with a 1000 ms interval: start(60_000) gives 60_000 % 1000 = 0, so the first
        // tick waits a full interval and reports about 59_000. With 25_500 left the delay is 500,
        // and every later remainder is then 0. An interval of 0 makes the modulo throw
        // ArithmeticException.
        long delay = getMillisUntilFinished() % mCountDownInterval;
        mHandler.postDelayed(mTick, delay == 0 ? mCountDownInterval : delay);
    }

    private void run(long millisLeft) {
        // Dropping any pending tick first keeps a restart from leaving two tick chains running.
        mHandler.removeCallbacks(mTick);
        mStopTime = SystemClock.elapsedRealtime() + millisLeft;
        // The state must be START before scheduleNext, because only then does
        // getMillisUntilFinished read the new deadline instead of the stored value.
        mTimerState = TimerState.START;
        scheduleNext();
    }

    @Override
    public void start() {
        // Always restarts from the full duration, even when paused or mid-run.
        run(mMillisInFuture);
    }

    @Override
    public void pause() {
        if (mTimerState != TimerState.START) return;
        // Captured before the state changes, because after PAUSE getMillisUntilFinished returns
        // only this stored value.
        mMillisUntilFinished = getMillisUntilFinished();
        mHandler.removeCallbacks(mTick);
        mTimerState = TimerState.PAUSE;
    }

    @Override
    public void resume() {
        // Only a paused timer resumes, with a new deadline of now plus the time left, so time
        // spent paused is not counted.
        if (mTimerState == TimerState.PAUSE) run(mMillisUntilFinished);
    }

    @Override
    public void stop() {
        // Keeps the time left at the moment of stopping, so getMillisUntilFinished still reports
        // it afterwards; onCancel fires in any state, even if the timer was not running.
        mMillisUntilFinished = getMillisUntilFinished();
        mHandler.removeCallbacks(mTick);
        mTimerState = TimerState.FINISH;
        if (mListener != null) mListener.onCancel();
    }

    @Override
    public void reset() {
        // Unlike stop, this fires no callback and restores the full duration without starting;
        // afterwards only start runs the timer again, since resume needs PAUSE.
        mHandler.removeCallbacks(mTick);
        mTimerState = TimerState.FINISH;
        mMillisUntilFinished = mMillisInFuture;
    }
}
