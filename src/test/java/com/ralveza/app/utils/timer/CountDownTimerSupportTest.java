/*
 * Steps one CountDownTimerSupport through its states by advancing the main looper's clock, so
 * ticks fall at known fake times. setUp builds a fresh 5000 ms timer ticking every 1000 ms, whose
 * listener counts ticks, finishes and cancels for the asserts to read.
 */
package com.ralveza.app.utils.timer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerSupportTest {

    private final List<Long> ticks = new ArrayList<>();
    private int finished;
    private int cancelled;
    private CountDownTimerSupport timer;

    @Before
    public void setUp() {
        timer = new CountDownTimerSupport(5000, 1000);
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finished++;
            }

            @Override
            public void onCancel() {
                cancelled++;
            }
        });
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void ticksPausesResumesAndFinishes() {
        timer.start();
        idle(3500);
        // No tick fires at start; by 3500 ms the ticks at 1000, 2000 and 3000 ms have reported
        // 4000, 3000 and 2000 left.
        assertEquals(Arrays.asList(4000L, 3000L, 2000L), ticks);
        timer.pause();
        idle(10000);
        // Paused at 3500 ms, 5000 - 3500 = 1500 stays left however long the looper runs.
        assertEquals(1500, timer.getMillisUntilFinished());
        assertEquals(3, ticks.size());
        timer.resume();
        idle(500);
        assertEquals(Long.valueOf(1000), ticks.get(3));
        idle(5000);
        // The last 1000 ms end in onFinish with no tick at zero.
        assertEquals(4, ticks.size());
        assertEquals(1, finished);
        assertEquals(0, timer.getMillisUntilFinished());
    }

    @Test
    public void stopCancelsAndResetGoesBackToStart() {
        timer.start();
        idle(2000);
        timer.stop();
        idle(10000);
        // stop at 2000 ms calls onCancel, never onFinish, and no tick follows.
        assertEquals(2, ticks.size());
        assertEquals(1, cancelled);
        assertEquals(0, finished);

        timer.reset();
        assertEquals(5000, timer.getMillisUntilFinished());
        timer.start();
        idle(1000);
        assertEquals(Long.valueOf(4000), ticks.get(2));
        timer.reset();
        idle(10000);
        // reset while running stops the ticks and never reaches onFinish.
        assertEquals(3, ticks.size());
        assertEquals(0, finished);
    }
}
