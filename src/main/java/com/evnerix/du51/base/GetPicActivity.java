/*
 * Photo-source screen built on TakePhotoActivity. Its buttons start a camera capture or gallery
 * pick through CustomHelper, or close the screen. On success it returns the chosen images to the
 * caller and finishes.
 */
package com.evnerix.du51.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.evnerix.du51.R;
import com.evnerix.du51.utils.CustomHelper;
import com.evnerix.du51.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

public class GetPicActivity extends TakePhotoActivity {

    private CustomHelper customHelper;
    private String fromFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extras bundle is missing, the call below throws inside the try and is only
        // logged, which leaves fromFlag null.
        Bundle bundle = getIntent().getExtras();
        try {
            fromFlag = bundle.getString("fromFlag");
            bundle.getInt("limit");
        } catch (Exception e) {
            e.printStackTrace();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.custom_view_photo, null);
        setContentView(contentView);
        customHelper = CustomHelper.of(contentView);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPickByTake:
            case R.id.btnPickBySelect:
                try {
                    // A failure to start capture or selection shows a toast instead of crashing.
                    customHelper.onClick(view, getTakePhoto(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.toast("版本库尚未兼容此系统版本！");
                }
                break;
            case R.id.btnPickcancle:
                finish();
                break;
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        try {
            showImg(result.getImages());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void showImg(ArrayList<TImage> images) throws IOException {
        Intent intent = getIntent();
        // The images go back on the launching intent with result code 1, not RESULT_OK, so callers
        // have to check for 1.
        intent.putExtra("images", images);
        setResult(1, intent);
        finish();
    }
}
