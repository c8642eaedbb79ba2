package com.evnerix.du51.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

public class ImageUtil {

    /**
     * Returns a copy of the bitmap with two lines of text in its bottom right corner (a
     * watermark): line1 above line2, both right-aligned at paddingRight from the right edge, the
     * last line's baseline at paddingBottom from the bottom. Text size and paddings are in dp.
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String line1, String line2,
                                               int size, int color, int paddingRight, int paddingBottom) {
        // getConfig() is null for bitmaps whose format has no public config, and copy() needs a
        // real one.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        // A mutable copy, because Canvas can only draw into a mutable bitmap; the source bitmap is
        // left unchanged.
        Bitmap result = bitmap.copy(config, true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, size));
        // With RIGHT alignment, x is the right end of each line, so lines of different length end
        // at the same edge.
        paint.setTextAlign(Paint.Align.RIGHT);

        float x = result.getWidth() - dp2px(context, paddingRight);
        float y = result.getHeight() - dp2px(context, paddingBottom);
        float lineHeight = paint.getFontSpacing();

        Canvas canvas = new Canvas(result);
        if (line2 != null) {
            // Lines are drawn from the bottom up. If line2 is null, line1 takes the bottom place.
            canvas.drawText(line2, x, y, paint);
            y -= lineHeight;
        }
        if (line1 != null) {
            canvas.drawText(line1, x, y, paint);
        }
        return result;
    }

    /**
     * e.g. 10 dp on a screen of density 2 is 20 px.
     */
    private static float dp2px(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
