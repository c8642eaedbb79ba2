/*
 * Lets the user enter a share URL, copies it into a preview area when the preview button is
 * tapped, and hands the previewed link back to the calling screen when the title bar's right
 * button is pressed. The activity also acts as the contract's UI and returns itself from getThis.
 */
package com.evnerix.du51.business.home.post.getlinkinfoactivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.databinding.ActivityGetlinkinfoBinding;
import com.evnerix.du51.databinding.ActivityPostBinding;
import com.evnerix.du51.widget.CusNewTitleView;
import com.vanniktech.emoji.EmojiPopup;

import java.util.ArrayList;

public class GetLinkInfoActivity extends BaseActivity implements GetLinkInfoContract.UI {
    private GetLinkInfoContract.Presenter mPresenter;
    // views
    private ActivityGetlinkinfoBinding activityGetlinkinfoBinding;
    private ActivityPostBinding postBinding;
    private EmojiPopup emojiPopup;
    // globals
    private ArrayList<String> globalList = new ArrayList<>();
    /**
     * Holds the text captured at the last preview tap, and stays null until the first tap.
     */
    private String linkStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGetlinkinfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_getlinkinfo);


        activityGetlinkinfoBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is captured only here, so edits made to the field after a preview are
                // not returned unless preview is tapped again.
                linkStr = activityGetlinkinfoBinding.etShareURL.getText().toString().trim();
                activityGetlinkinfoBinding.tvLink.setText(linkStr);
                activityGetlinkinfoBinding.llLinkInfo.setVisibility(View.VISIBLE);
            }
        });
        activityGetlinkinfoBinding.cusNewTitleView.setOnTitleClickListener(new CusNewTitleView.OnTitleClickListener() {
            @Override
            public void onLeftClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                //将linkStr传回并关闭页面
                setResult(300,new Intent().putExtra("linkStr",linkStr));
                finish();
            }
        });
    }

    @Override
    public void setPresenter(GetLinkInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public GetLinkInfoActivity getThis() {
        return this;
    }

    @Override
    public void showLoadingView(boolean time) {

    }


}
