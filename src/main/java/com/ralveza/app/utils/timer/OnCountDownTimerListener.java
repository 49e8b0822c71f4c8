/*
 * Receives the time left on each countdown tick, and the end of the countdown as either finish or
 * cancel.
 */
package com.ralveza.app.utils.timer;

/**
 * @des 计时器监听
 */
public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
