/*
 * Builds the guide-page list: each addModel call loads one or two drawables from the app resources
 * into a new LuncherModel and appends it to a list that getImgList hands out directly, not as a
 * copy.
 */
package com.evnerix.du51.business.luncher;

import android.graphics.drawable.Drawable;

import com.evnerix.du51.base.App;

import java.util.ArrayList;
import java.util.List;

public class LuncherFactory {
    private List<LuncherModel> imgList;

    public LuncherFactory() {
        imgList = new ArrayList<>();
    }

    private LuncherModel createModel(int imgId){
        LuncherModel result = new LuncherModel();
        Drawable drawable = App.getInstance().getResources().getDrawable(imgId);
        if(drawable == null) throw new RuntimeException("图片资源不存在！");
        result.setImg(drawable);
        return result;
    }

    /**
     * Only the first drawable is checked for null; the second is stored as returned.
     */
    private LuncherModel createModel(int imgId,int img2Id){
        LuncherModel result = new LuncherModel();
        Drawable drawable = App.getInstance().getResources().getDrawable(imgId);
        Drawable drawable2 = App.getInstance().getResources().getDrawable(img2Id);
        if(drawable == null) throw new RuntimeException("图片资源不存在！");
        result.setImg(drawable);
        result.setImg2(drawable2);
        return result;
    }

    /**
     * Returns the live list, so models added later also appear in a list obtained earlier.
     */
    public List<LuncherModel> getImgList() {
        return imgList;
    }

    public void addModel(int imgId){
        LuncherModel model = createModel(imgId);
        if(model == null) throw new RuntimeException("不能添加空数据对象！");
        imgList.add(model);
    }
    public void addModel(int imgId,int img2Id){
        LuncherModel model = createModel(imgId,img2Id);
        if(model == null) throw new RuntimeException("不能添加空数据对象！");
        imgList.add(model);
    }

}
