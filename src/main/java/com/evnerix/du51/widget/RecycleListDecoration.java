/*
 * Reserves a strip under each row in getItemOffsets and paints that same strip in onDraw. Both
 * methods skip the same rows, those without an adapter position and the last one, so painted and
 * reserved space stay in step. The strip height is fixed in pixels when the decoration is built.
 */
package com.evnerix.du51.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evnerix.du51.utils.ViewSizeUtils;

/**
 * Divider for vertical lists: a light grey gap of the given height (in dp, 1 by default) below
 * every row but the last.
 */
public class RecycleListDecoration extends RecyclerView.ItemDecoration {

    private int mHeight;
    private Paint mPaint;

    public RecycleListDecoration() {
        this(1);
    }

    public RecycleListDecoration(int heightDp) {
        // Math.max keeps the strip at least one pixel tall, even when the dp value converts to 0.
        mHeight = Math.max(1, ViewSizeUtils.dip2px(heightDp));
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#f2f2f2"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Only the bottom inset is set. With 5 items, positions 0 to 3 get mHeight and position 4
        // gets 0. The NO_POSITION check is needed because -1 would otherwise pass position < count
        // - 1.
        outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < count - 1 ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // This must match the rule in getItemOffsets, or a strip would be painted over space
            // no row reserved.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and the translation keeps the strip under the row while it
            // has a margin or is being animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
