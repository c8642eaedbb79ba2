package com.evnerix.du51.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that crops the picture to a circle: the largest centred square, with
 * everything outside its inscribed circle transparent.
 */
public class GlideCircleTransfromUtil extends BitmapTransformation {

    public GlideCircleTransfromUtil(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // e.g. a 400x300 source gives size 300, x 50 and y 0.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // Offsets of the centred square inside the source.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        // The pool hands back a cleared bitmap, or null when it has none of this size.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader draws the source from its own origin; the translate moves the centred square
        // onto the result's (0,0). It is skipped when there is nothing to shift.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        // The circle has its centre in the middle of the square and a radius of half the side, so
        // it touches all four edges. The corners keep the result's transparent pixels.
        float r = size / 2f;
        new Canvas(result).drawCircle(r, r, r, paint);
        return result;
    }

    /**
     * Glide's cache key for this transformation; all instances crop the same way.
     */
    @Override
    public String getId() {
        return getClass().getName();
    }
}
