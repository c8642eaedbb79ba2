package com.evnerix.du51.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Countdown on a "get code" button: while it runs the button is disabled and shows the seconds
 * left ("60s", "59s", ...); when it ends, or when a caller calls onFinish itself after cancel,
 * the button is enabled again with the text it had when this timer was made.
 */
public class TimeLastUtil extends CountDownTimer {

    private Button mButton;
    /**
     * The button's own text, taken once here, so every finish restores the same label.
     */
    private CharSequence mOriginText;

    /**
     * The context is not needed; the button carries everything the countdown touches.
     */
    public TimeLastUtil(Context context, long millisInFuture, long countDownInterval, Button button) {
        // CountDownTimer does nothing until start() is called.
        super(millisInFuture, countDownInterval);
        mButton = button;
        mOriginText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The first tick arrives when start() is called, so the button turns off at once and stays
        // off on every tick.
        mButton.setEnabled(false);
        // Rounded up, so a 60 s countdown starts at "60s" and the last tick shows "1s".
        mButton.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText(mOriginText);
    }
}
