package com.evnerix.du51.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide helpers for image views, called from adapters and from the generated binding classes
 * (which call them as static methods, so no DataBindingComponent is needed).
 */
public class BindImgUtils {

    /**
     * Light grey shown while a picture loads and when it can't be loaded.
     */
    private static final int PLACEHOLDER_COLOR = 0xffeeeeee;

    /**
     * Loads a network url or a local file path; a null or failing url leaves the grey box.
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(PLACEHOLDER_COLOR))
                .into(imageView);
    }

    /**
     * Loads a drawable or mipmap id, e.g. the vip badge; 0 means no picture and clears the view.
     */
    public static void loadImage(ImageView imageView, int resId) {
        if (resId == 0) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /**
     * Loads a url or local path cropped to a circle (avatars), with a grey disc until it is there.
     */
    public static void circleImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        ShapeDrawable disc = new ShapeDrawable(new OvalShape());
        disc.getPaint().setColor(PLACEHOLDER_COLOR);
        Glide.with(context)
                .load(url)
                .placeholder(disc)
                .error(disc)
                .transform(new GlideCircleTransfromUtil(context))
                .into(imageView);
    }

    /**
     * Loads a url without placeholder or error picture and without the fade, so the view's own
     * background (e.g. a default page background) stays until the picture is there, and stays
     * when there is none.
     */
    public static void loadNoImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .dontAnimate()
                .into(imageView);
    }
}
