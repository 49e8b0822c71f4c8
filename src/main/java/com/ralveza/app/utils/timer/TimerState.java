/*
 * The states a timer can be in: started, paused or finished.
 */
package com.ralveza.app.utils.timer;

/**
 * @des 计时状态
 */
public enum TimerState {
    START,
    PAUSE,
    FINISH
}
