/*
 * Tints a drawable resource with a color given as a string, then either sets it on an ImageView or
 * returns it.
 */
package com.evnerix.du51.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageView;

/**
 * Both methods wrap and mutate the drawable, so the tint stays on this copy and not on other users
 * of the same resource. Color.parseColor throws IllegalArgumentException for a string it cannot
 * read, such as one that is neither a #RRGGBB-style value nor a known color name.
 */
public class PickImageColorUtil {

    /**
     * 设置图片颜色
     *
     * @param mContext
     * @param imageViewId
     * @param imageView
     * @param colorStr
     */
    public static void addBgColor(Context mContext, int imageViewId, ImageView imageView, String colorStr) {
        //得到drawale
        Drawable clockDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(mContext, imageViewId)).mutate();
        //给当前imgeview设置着色并设置着色模式
        DrawableCompat.setTint(clockDrawable, Color.parseColor(colorStr));
        //把当前图片资源设置该当前imageView
        imageView.setImageDrawable(clockDrawable);
    }

    /**
     * 设置图片颜色
     *
     * @param mContext
     * @param imageViewId
     * @param colorStr
     */
    public static Drawable getDrawable(Context mContext, int imageViewId, String colorStr) {
        //得到drawale
        Drawable clockDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(mContext, imageViewId)).mutate();
        //给当前drawable设置着色
        DrawableCompat.setTint(clockDrawable, Color.parseColor(colorStr));
        //返回着色后的图片
        return clockDrawable;
    }

}
