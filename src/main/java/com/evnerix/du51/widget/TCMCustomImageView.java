package com.evnerix.du51.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Round image view (avatars): whatever the drawable, only the circle inscribed in the view is
 * drawn, so it can be a plain Glide target.
 */
public class TCMCustomImageView extends AppCompatImageView {

    private Path mClipPath = new Path();

    public TCMCustomImageView(Context context) {
        super(context);
    }

    public TCMCustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCMCustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        // The circle is centred in the view, with a radius of half the shorter side: a 200×100
        // view gets radius 50 at (100, 50).
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring around the drawing keeps the clip to this view's own content.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
