package com.ralveza.app.utils.timer;

/**
 * @des 支持计时的接口，如果需要实现计时功能，请实现此接口
 */
public interface ITimerSupport {
    /**
     * 开始计时
     */
    void start();

    /**
     * 暂停计时
     */
    void pause();

    /**
     * 继续计时
     */
    void resume();

    /**
     * 停止计时
     */
    void stop();

    /**
     * 重置计时
     */
    void reset();


}
