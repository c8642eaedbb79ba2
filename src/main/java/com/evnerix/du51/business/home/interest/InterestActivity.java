/*
 * Lets the user pick interest tags, shown as toggleable chips in a flow layout, in one of two
 * modes chosen by the params extra. Coming from HomeFragment, chips start with the server's follow
 * state, and pressing back sends the followed tag ids to the server. Coming from PostActivity,
 * every chip starts unselected, at most three may be picked, and the right-hand save button
 * returns ids and names to the caller as a result. The presenter loads tags into showData and
 * reports a finished save through tagsSaveState, which closes the screen. Each chip's selected
 * state and its bean's is_follow flag are toggled together, and saves read only the beans.
 */
package com.evnerix.du51.business.home.interest;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.home.model.InterestBean;
import com.evnerix.du51.databinding.ActivityInterestBinding;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CusNewTitleView;

import java.util.ArrayList;
import java.util.List;

public class InterestActivity extends BaseActivity implements InterestContract.InterestUI{


    private ActivityInterestBinding activityInterestBinding;
    /**
     * Set through setPresenter when InterestPresenter is constructed in onCreate.
     */
    InterestContract.Presenter mPresenter;
    /**
     * Ids of the followed tags, gathered when saving; tagsNameStrings keeps their names in the
     * same order.
     */
    private List<String> tagsStrings = new ArrayList<>();
    private List<String> tagsNameStrings = new ArrayList<>();
    /**
     * Name of the screen this one was opened from, taken from the params extra; it picks the mode
     * here and in each chip's click handler.
     */
    private String prePage;
    /**
     * true in home mode, where chips show the server's follow state; false in post mode, where
     * every follow flag is reset.
     */
    boolean flag = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prePage = getIntent().getStringExtra("params");

        activityInterestBinding = DataBindingUtil.setContentView(this, R.layout.activity_interest);
        // The constructor calls setPresenter on this activity, so mPresenter is non-null from here
        // on and the new object needs no variable.
        new InterestPresenter(this);
        // A params value other than the two below runs neither branch, so no tags are loaded and
        // no title listener is set.
        if ("HomeFragment".equals(prePage)) {
            flag = true;
            activityInterestBinding.cusNewTitleView.setTitleText("我感兴趣的话题");
            mPresenter.start();

            activityInterestBinding.cusNewTitleView.setOnTitleClickListener(new CusNewTitleView.OnTitleClickListener() {
                @Override
                public void onLeftClick(View view) {
                    // Once tags have loaded, back saves instead of simply closing; the activity
                    // then closes only after the server confirms. tagsStrings is never cleared, so
                    // pressing back again after a failed save adds the ids a second time.
                    if (interests == null) {
                        finish();
                        return;
                    }
                    for (InterestBean.DataBean tag : interests) {
                        if (tag.isIs_follow()) {
                            tagsStrings.add(String.valueOf(tag.getId()));
                        }
                    }
                    mPresenter.saveTagsToWeb(tagsStrings);
                }

                @Override
                public void onRightClick(View view) {

                }
            });

        } else if ("PostActivity".equals(prePage)) {
            // flag is set before the asynchronous load, so every chip built later reads the
            // post-mode value.
            flag = false;
            mPresenter.start();
            activityInterestBinding.cusNewTitleView.setTitleText("请选择话题");
            activityInterestBinding.cusNewTitleView.setRightLabelShow(true);
            activityInterestBinding.cusNewTitleView.setRightTv("保存");

            activityInterestBinding.cusNewTitleView.setOnTitleClickListener(new CusNewTitleView.OnTitleClickListener() {
                @Override
                public void onLeftClick(View view) {
                    finish();
                }

                @Override
                public void onRightClick(View view) {

                    // Save does nothing until the tags have loaded.
                    if (interests == null) {
                        return;
                    }
                    for (InterestBean.DataBean tag : interests) {
                        if (tag.isIs_follow()) {
                            tagsStrings.add(String.valueOf(tag.getId()));
                            tagsNameStrings.add(String.valueOf(tag.getName()));
                        }
                    }

                    // Ids and names are joined and handed back to the caller without any request.
                    mPresenter.saveTagsToLocal(tagsStrings, tagsNameStrings);
                }
            });

        }

        // Unlimited rows so every tag is shown, centred horizontally.
        activityInterestBinding.qmuiFlowLayout.setMaxLines(Integer.MAX_VALUE);
        activityInterestBinding.qmuiFlowLayout.setGravity(Gravity.CENTER_HORIZONTAL);

    }


    /**
     * Tags from the last load; null until showData runs, which both title handlers check before
     * reading it.
     */
    private List<InterestBean.DataBean> interests;

    @Override
    public void setPresenter(InterestContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean isShow) {

    }

    @Override
    public void showData(List<InterestBean.DataBean> interests) {
        // Each call appends chips for the list given; chips already in the layout are not removed.
        this.interests = interests;
        for (InterestBean.DataBean dataBean : this.interests) {
            addItemToFloatLayout(activityInterestBinding.qmuiFlowLayout, dataBean);
        }
    }

    @Override
    public void tagsSaveState(boolean isLocal, String tagsStr, String tagsNameStr) {
        if (isLocal) {
            // Result code 200 carries the comma-joined ids and names as extras; for example, ids 4
            // and 9 arrive as a tagsStr of 4,9,
            setResult(200, new Intent().putExtra("tagsStr", tagsStr).putExtra("tagsNameStr", tagsNameStr));
        } else {
            // Home mode stores the saved id string locally under InterestActivityTags before
            // showing the toast.
            SectionUtils.put(this, "InterestActivityTags", tagsStr);
            ToastUtils.toast("修改兴趣标签成功");
        }

        // Both paths close the screen once the save is reported.
        finish();

    }

    private void addItemToFloatLayout(QMUIFloatLayout viewGroup, InterestBean.DataBean dataBean) {
        int childCount = viewGroup.getChildCount();
        TextView textView = new TextView(this);
        // Post mode clears is_follow on every bean, so the three-tag limit counts only picks made
        // on this screen and the new TextView starts unselected.
        if (flag) {
            textView.setSelected(dataBean.isIs_follow());
        } else {
            dataBean.setIs_follow(false);
        }
        // Sizes are in dp and sp so chips scale with screen density: 8dp padding, a 70dp minimum
        // width and 12sp text.
        int padding = QMUIDisplayHelper.dp2px(this, 8);
        textView.setMinWidth(QMUIDisplayHelper.dp2px(this, 70));
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Colour and background are selectors, so calling setSelected alone changes how the chip
        // looks.
        textView.setTextColor(ContextCompat.getColorStateList(this, R.color.selecor_tv_default));
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.selecor_default));
        textView.setGravity(Gravity.CENTER);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < childCount; i++) {
            text.append("#");
        }
        textView.setText(dataBean.getName());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Post mode counts the followed beans across all tags before toggling, to cap the
                // picks at three.
                if ("PostActivity".equals(prePage)) {
                    // a post may carry at most three topics
                    int i = 0;
                    // This loop variable hides the captured dataBean only inside the loop; after
                    // it, dataBean again means this chip's own bean.
                    for (InterestBean.DataBean dataBean : interests) {
                        if (dataBean.isIs_follow()) {
                            i++;
                        }
                    }
                    // Example: with three picked, tapping a fourth, unselected chip shows the
                    // toast and changes nothing, while tapping one of the three deselects it and
                    // the count drops to two.
                    if (i == 3) {

                        if (!v.isSelected()) {
                            ToastUtils.toast("只能选择三个");
                            return;
                        }
                        // Only reached with v selected, so this branch deselects.
                        if (v.isSelected()) {
                            v.setSelected(false);
                            dataBean.setIs_follow(false);
                        } else {
                            v.setSelected(true);
                            dataBean.setIs_follow(true);
                        }
                    } else {
                        if (v.isSelected()) {
                            v.setSelected(false);
                            dataBean.setIs_follow(false);
                        } else {
                            v.setSelected(true);
                            dataBean.setIs_follow(true);
                        }
                    }
                } else {

                    // Home mode toggles without any limit.
                    if (v.isSelected()) {
                        v.setSelected(false);
                        dataBean.setIs_follow(false);
                    } else {
                        v.setSelected(true);
                        dataBean.setIs_follow(true);
                    }
                }
            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        QMUIDisplayHelper.dpToPx(60);
        viewGroup.addView(textView, layoutParams);

    }

    /**
     * Removes the last chip and does nothing when the layout is empty.
     */
    private void removeItemFromFloatLayout(QMUIFloatLayout viewGroup) {
        int childCount = viewGroup.getChildCount();
        if (childCount == 0) {
            return;
        }
        viewGroup.removeView(viewGroup.getChildAt(childCount - 1));
    }

    @Override
    public InterestActivity getThis() {
        return this;
    }

}
