/*
 * Turns a button into a countdown that stays disabled and shows minutes and seconds until an
 * hour-long window ends, then re-enables itself with a completion label. The window is measured
 * from a number of seconds whose minute and second fields, as formatted by TimeUtil, mark how far
 * into the hour it already is. startCountdown works out the remaining seconds, cancels any running
 * timer through stopCountdown and starts a new CountDownTimer whose callbacks change the text and
 * enabled state. The timer and isCountdown fields are shared by both methods.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.TimeUtil;

public class CountdownButton extends AppCompatButton {

    public CountDownTimer timer;
    public boolean isCountdown = false;

    public CountdownButton(@NonNull Context context) {
        super(context);
    }

    public CountdownButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A negative value returns at once and leaves any running countdown untouched.
     */
    public void startCountdown(String startTime, long certainly) {
        if (certainly < 0) {
            return;
        }

        int offset = 0;
        try {
            certainly = certainly * 1000;
            String minStr = TimeUtil.formatTime(certainly, "mm");
            String secStr = TimeUtil.formatTime(certainly, "ss");
            int min = Integer.parseInt(minStr);
            int sec = Integer.parseInt(secStr);

            // Remaining seconds in the hour; for example, 20 minutes 30 seconds gives 3600 - 1230
            // = 2370. If formatting or parsing throws, the empty catch leaves offset at 0, so the
            // timer below still starts with zero length.
            offset = (60 * 60) - (min * 60 + sec);
            if (offset < 0) {
                return;
            }
        } catch (Exception e) {
        }

        // Cancelling first means only one timer updates the text at a time.
        stopCountdown();
        isCountdown = true;

        timer = new CountDownTimer(offset * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountdownUtil.getDays(millisUntilFinished);
                CountdownUtil.getHours(millisUntilFinished);
                long minutes = CountdownUtil.getMinutes(millisUntilFinished);
                long seconds = CountdownUtil.getSeconds(millisUntilFinished);

                if (minutes < 0 && seconds < 0) {
                    stopCountdown();
                    setEnabled(true);
                    setText("去完成");
                } else {
                    setEnabled(false);
                    // Each field is padded to two digits, so 5 minutes 7 seconds shows as "05：07"
                    // with a full-width colon.
                    String hasMin = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                    String hasSec = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
                    setText(String.format("%s：%s", hasMin, hasSec));
                }
            }

            @Override
            public void onFinish() {
                setText("去完成");
                setEnabled(true);
                stopCountdown();
            }
        }.start();
    }

    /**
     * isCountdown is only cleared when a timer exists, and the cancelled timer stays referenced.
     */
    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            isCountdown = false;
        }
    }
}
