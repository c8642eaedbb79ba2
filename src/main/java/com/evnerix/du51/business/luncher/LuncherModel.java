/*
 * Holds one guide page's two drawables; img2 stays null when the factory's single-image addModel
 * is used.
 */
package com.evnerix.du51.business.luncher;

import android.graphics.drawable.Drawable;

public class LuncherModel {
    private Drawable img;
    private Drawable img2;

    public Drawable getImg() {
        return img;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public Drawable getImg2() {
        return img2;
    }

    public void setImg2(Drawable img2) {
        this.img2 = img2;
    }
}
