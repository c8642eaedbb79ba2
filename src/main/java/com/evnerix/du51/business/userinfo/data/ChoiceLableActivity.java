/*
 * Lets the user build an ordered selection of tags and hands it back to the calling screen.
 * onCreate reads the mode from the params extra and calls getLables; on a good reply, showLables
 * renders one float layout of tags per group. Tapping a tag appends it to choicedList, and
 * showChoiced redraws the chosen strip from that list; tapping a chosen tag removes it and
 * redraws. saveLables turns choicedList into the result that fits the mode and finishes.
 */
package com.evnerix.du51.business.userinfo.data;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.userinfo.data.necessary.LableModel;
import com.evnerix.du51.business.userinfo.msg.UserInfoModel;
import com.evnerix.du51.databinding.ActivityChoiceLableBinding;
import com.evnerix.du51.databinding.ItemLableBinding;
import com.evnerix.du51.databinding.ItemLableChoicedBinding;
import com.evnerix.du51.databinding.ItemLableContainerBinding;
import com.evnerix.du51.utils.PickImageColorUtil;

import java.util.ArrayList;

/**
 * 选择标签. Started with "params" "necessary" (returns result 1 with "ids", the chosen ids joined
 * by ",") or "userInfo" (returns result 3 with "lable", the chosen labels as a list).
 */
public class ChoiceLableActivity extends BaseActivity {

    private ActivityChoiceLableBinding lableBinding;
    /**
     * Mode from the launching intent: only the exact value "userInfo" gives the tag-list result,
     * and any other value, null included, gives the id string.
     */
    private String params;
    /**
     * The chosen labels, in the order they were picked.
     */
    private ArrayList<LableModel.DataBean.ChildBean> choicedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lableBinding = DataBindingUtil.setContentView(this, R.layout.activity_choice_lable);
        params = getIntent().getStringExtra("params");

        lableBinding.tlBar.setNavigationIcon(PickImageColorUtil.getDrawable(this, R.mipmap.icon_back, "#333333"));
        lableBinding.tlBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lableBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLables();
            }
        });
        getLables();
    }

    /**
     * 获取标签
     */
    private void getLables() {
        // An empty JSON object is posted as the body, so no token or filter goes with the request.
        JSONObject jsonObject = new JSONObject();
        RequestParams requestParams = new RequestParams();
        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.getLable(), requestParams, new BaseHttpRequestCallback<LableModel>() {
            @Override
            protected void onSuccess(LableModel lableModel) {
                // A non-zero errcode or null data is ignored without a message, which leaves the
                // screen without tags.
                if (lableModel.getErrcode() == 0 && lableModel.getData() != null) {
                    showLables(lableModel);
                }
            }
        });
    }

    /**
     * One container per group of labels; a tap on a label adds it to the chosen ones.
     */
    private void showLables(LableModel lableModel) {
        // Cleared so that another call replaces the groups instead of appending to them.
        lableBinding.llContainer.removeAllViews();
        for (LableModel.DataBean group : lableModel.getData()) {
            // A group whose child list is null gets no container at all.
            if (group.getChild() == null) {
                continue;
            }
            ItemLableContainerBinding containerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_lable_container, lableBinding.llContainer, false);
            // The float layout is created in code and appended to the inflated container, so each
            // group's tags wrap inside their own box.
            QMUIFloatLayout floatLayout = new QMUIFloatLayout(this);
            ((LinearLayout) containerBinding.getRoot()).addView(floatLayout);
            for (final LableModel.DataBean.ChildBean child : group.getChild()) {
                ItemLableBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_lable, floatLayout, false);
                ((TextView) itemBinding.getRoot()).setText(child.getName());
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ChildBean does not override equals, so contains compares by object
                        // identity: a second tap on the same tag view adds nothing, and the list
                        // keeps pick order.
                        if (!choicedList.contains(child)) {
                            choicedList.add(child);
                            // The strip is redrawn only when the list actually changed.
                            showChoiced();
                        }
                    }
                });
                floatLayout.addView(itemBinding.getRoot());
            }
            lableBinding.llContainer.addView(containerBinding.getRoot());
        }
    }

    /**
     * The chosen labels; a tap on one takes it out again.
     */
    private void showChoiced() {
        // The strip is rebuilt in full from choicedList each time, so what is shown always matches
        // the list and its order.
        lableBinding.qmuiCheckedContainer.removeAllViews();
        for (final LableModel.DataBean.ChildBean child : choicedList) {
            ItemLableChoicedBinding choicedBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_lable_choiced, lableBinding.qmuiCheckedContainer, false);
            ((TextView) choicedBinding.getRoot()).setText(child.getName());
            choicedBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the tag object itself rather than a position, so
                    // removal stays correct after earlier entries have shifted.
                    choicedList.remove(child);
                    showChoiced();
                }
            });
            lableBinding.qmuiCheckedContainer.addView(choicedBinding.getRoot());
        }
    }

    private void saveLables() {
        Intent intent = new Intent();
        // In userInfo mode, each pick's id and name are copied into a UserInfoModel.UserTagsBean;
        // the ArrayList goes in as a Serializable extra under lable with result code 3.
        if ("userInfo".equals(params)) {
            ArrayList<UserInfoModel.UserTagsBean> lables = new ArrayList<>();
            for (LableModel.DataBean.ChildBean child : choicedList) {
                UserInfoModel.UserTagsBean tagsBean = new UserInfoModel.UserTagsBean();
                tagsBean.setId(child.getId());
                tagsBean.setName(child.getName());
                lables.add(tagsBean);
            }
            intent.putExtra("lable", lables);
            setResult(3, intent);
        } else {
            // In other modes the ids are joined with commas, for example picks with ids 3, 7 and
            // 12 give "3,7,12" and no picks give an empty string, returned with result code 1.
            ArrayList<String> ids = new ArrayList<>();
            for (LableModel.DataBean.ChildBean child : choicedList) {
                ids.add(String.valueOf(child.getId()));
            }
            intent.putExtra("ids", TextUtils.join(",", ids));
            setResult(1, intent);
        }
        // setResult comes before finish so the caller receives the data; with nothing picked, an
        // empty result is still delivered.
        finish();
    }
}
