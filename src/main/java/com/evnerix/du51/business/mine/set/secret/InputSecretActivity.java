/*
 * Runs a gesture-lock screen in one of four modes chosen by the "action" intent extra: set,
 * change, close and vertify. The saved pattern is kept in SectionUtils under
 * "InputSecretActivity_answer" as comma-joined block ids. A boolean under "InputSecretActivity"
 * records whether the lock is on. onCreate loads the saved pattern into the GestureLockViewGroup,
 * and the gesture listener counts matched attempts in the count field to decide when to save the
 * pattern, turn the lock off or just close. Back is ignored, so the screen closes only through a
 * gesture outcome or the forget-and-log-out dialog.
 */
package com.evnerix.du51.business.mine.set.secret;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CusNewTitleView;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;

public class InputSecretActivity extends BaseActivity {

    private GestureLockViewGroup mGestureLockViewGroup;
    private TextView tv_tips;
    private TextView tv_tips_forget;
    /**
     * Mode string from the launching intent. Null or any unknown value skips every mode branch, so
     * the view's answer is never set and the listener only counts matches.
     */
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        action = getIntent().getStringExtra("action");
        setContentView(R.layout.activity_input_secret);
        CusNewTitleView toolBar = (CusNewTitleView) findViewById(R.id.cusNewTitleView);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_tips_forget = (TextView) findViewById(R.id.tv_tips_forget);

        tv_tips_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(InputSecretActivity.this)
                        .setTitle("提示")
                        .setMessage("退出账号清空手势")
                        .setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Forgetting the gesture means logging out. The token is removed,
                                // a LoginEvent(false) is posted and RongIM is logged out. The lock
                                // flag is then set false, so SecretActivity offers set mode again
                                // next time.
                                SectionUtils.remove(InputSecretActivity.this, "token");
                                EventBus.getDefault().post(new LoginEvent(false));
                                RongIM.getInstance().logout();
                                SectionUtils.put(getBaseContext(), "InputSecretActivity", false);
                                finish();
                            }
                        })
                        .setNegativeButton("再试试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //empty click
                            }
                        })
                        .show();
            }
        });
        toolBar.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onRightImageClick(View v) {
            }
        });
        mGestureLockViewGroup = (GestureLockViewGroup) findViewById(R.id.id_gestureLockViewGroup);

        if ("set".equals(action)) {
            tv_tips.setText("输入您想设置的密码");
            // Set mode starts from an empty answer. The pattern that gets stored is whatever
            // getmAnswer returns once count reaches 2.
            mGestureLockViewGroup.setAnswer(new int[]{});
        } else if ("change".equals(action)) {
            tv_tips.setText("输入您设置的密码");
            // The stored pattern is comma-joined block ids; for example "1,4,7" splits into {1, 4,
            // 7}. A blank value skips setAnswer, and a piece that is not an integer makes
            // Integer.parseInt throw NumberFormatException.
            String answer = (String) SectionUtils.get(getBaseContext(), "InputSecretActivity_answer", "");
            if (!StringUtls.isBlank(answer)) {
                int[] str = new int[answer.split(",").length];
                for (int i = 0; i < str.length; i++) {
                    str[i] = Integer.parseInt(answer.split(",")[i]);
                }
                mGestureLockViewGroup.setAnswer(str);
            }
        } else if ("close".equals(action)) {
            tv_tips.setText("输入您设置的密码");
            // Same parsing as change mode, because close mode requires the current pattern to
            // match before the lock is turned off.
            String answer = (String) SectionUtils.get(getBaseContext(), "InputSecretActivity_answer", "");
            if (!StringUtls.isBlank(answer)) {
                int[] str = new int[answer.split(",").length];
                for (int i = 0; i < str.length; i++) {
                    str[i] = Integer.parseInt(answer.split(",")[i]);
                }
                mGestureLockViewGroup.setAnswer(str);
            }
        } else if ("vertify".equals(action)) {
            tv_tips.setText("输入您设置的密码");
            String answer = (String) SectionUtils.get(getBaseContext(), "InputSecretActivity_answer", "");
            if (!StringUtls.isBlank(answer)) {
                int[] str = new int[answer.split(",").length];
                for (int i = 0; i < str.length; i++) {
                    str[i] = Integer.parseInt(answer.split(",")[i]);
                }
                mGestureLockViewGroup.setAnswer(str);
            }

        }

        mGestureLockViewGroup.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {

            @Override
            public void onBlockSelected(int cId) {
            }

            @Override
            public void onGestureEvent(boolean matched) {
                // Only matched events raise count, so failed attempts never move set or change
                // mode forward.
                if (matched){
                    count += 1;
                }
                if ("set".equals(action)) {
                    // The prompt switches to re-entry after any event, but saving waits until
                    // count reaches 2, that is, two matched events. At that point the lock flag is
                    // set true and the joined answer is stored; for example {1,4,7} becomes
                    // "1,4,7".
                    tv_tips.setText("再次输入您想设置的密码");
                    if (count == 2) {
                        SectionUtils.put(getBaseContext(), "InputSecretActivity", true);
                        String strS = StringUtls.join(mGestureLockViewGroup.getmAnswer(), ",");
                        SectionUtils.put(getBaseContext(), "InputSecretActivity_answer", strS);
                        finish();
                    }
                } else if ("change".equals(action)) {
                    // The first match checks the old pattern, and the answer is then reset to
                    // empty so a new pattern can be drawn. Count 2 does nothing here; on the third
                    // match the current answer from getmAnswer replaces the stored one.
                    if (count == 1) {
                        tv_tips.setText("再次确认您想输入的密码");
                        mGestureLockViewGroup.setAnswer(new int[]{});
                    }
                    if (count == 3) {
                        String strS = StringUtls.join(mGestureLockViewGroup.getmAnswer(), ",");
                        SectionUtils.put(getBaseContext(), "InputSecretActivity_answer", strS);
                        finish();
                    }
                } else if ("close".equals(action)) {
                    // Close and vertify finish only on a match. Close also sets the lock flag
                    // false, which makes SecretActivity fall back to set mode.
                    if (matched) {
                        SectionUtils.put(getBaseContext(), "InputSecretActivity", false);
                        finish();
                    }
                } else if ("vertify".equals(action)) {
                    if (matched) {
                        finish();
                    }
                }
            }

            @Override
            public void onUnmatchedExceedBoundary() {
                // Called by the view when unmatched attempts pass its limit. The toast points the
                // user to the forget link, and the limit is set to 5.
                ToastUtils.toast("你可以试试忘记密码");
                mGestureLockViewGroup.setUnMatchExceedBoundary(5);
            }
        });

    }

    /**
     * Matched-gesture counter shared by all modes. It starts at 0 for each new instance and is
     * only ever incremented.
     */
    int count = 0;

    /**
     * Back is swallowed so the gesture check cannot be skipped. The screen leaves only through
     * finish() in the listener or in the forget dialog.
     */
    @Override
    public void onBackPressed() {

    }
}
