/*
 * Shows a countdown as separate hour, minute and second text fields. setLimitTime turns two time
 * strings into seconds through DateUtil and runs a CountDownTimer for their difference. Each
 * tick's formatted remainder is written into the three fields, and they are reset to 00 when the
 * timer finishes. The fields come from the layout inflated by initView, so the countdown depends
 * on that having run.
 */
package com.evnerix.du51.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.utils.DateUtil;

/**
 * @Description: 限时的计时器
 */
public class CusLimitTimeView extends LinearLayout {

    /**
     * These are set by initView, which every constructor calls.
     */
    private TextView timeHour;
    private TextView timeMinute;
    private TextView timeSecond;

    public CusLimitTimeView(Context context) {
        super(context);
        initView(context);
    }

    public CusLimitTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
        initView(context);
    }

    public CusLimitTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
        initView(context);
    }

    //初始化
    private void initFromAttributes(Context context, AttributeSet attrs) {}


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_cus_limit, this, true);
        timeHour = view.findViewById(R.id.limit_time_hour);
        timeMinute = view.findViewById(R.id.limit_time_minute);
        timeSecond = view.findViewById(R.id.limit_time_second);
    }

    //传递过来两个时间值
    public void setLimitTime(String start, String end) {
        // Both strings must be in a form DateUtil.timeStrToSecond accepts, and the remaining time
        // is end minus start.
        long time1 = DateUtil.timeStrToSecond(start);
        long time2 = DateUtil.timeStrToSecond(end);
        // CountDownTimer takes milliseconds, so the difference in seconds is scaled. A negative or
        // zero difference finishes almost at once.
        long timeCount = (time2 - time1) * 1000;
        // Ticks come about once a second. For a 90-second difference the timer runs 90000 ms, and
        // the fields step down until onFinish.
        CountDownTimer countDownTimer = new CountDownTimer(timeCount, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String times = DateUtil.formatTime(millisUntilFinished);
                // formatTime must yield at least three colon-separated parts, hour first, or
                // indexing split fails.
                String[] split = times.split(":");
                timeHour.setText(split[0]);
                timeMinute.setText(split[1]);
                timeSecond.setText(split[2]);
            }

            @Override
            public void onFinish() {
                this.cancel();
                // The last tick can leave a nonzero remainder on screen, so the fields are set to
                // 00 explicitly here.
                initValue();
            }
        };
        countDownTimer.start();
    }

    private void initValue() {
        timeHour.setText("00");
        timeMinute.setText("00");
        timeSecond.setText("00");
    }
}
