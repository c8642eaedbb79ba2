// Stand-in for QMUI 1.x's QMUIFloatLayout (the support-library line of QMUI is not served here): a
// flow layout that places its children left to right and wraps them onto new lines, with a line
// gravity and a maximum number of lines.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QMUIFloatLayout extends ViewGroup {

    private int mGravity = Gravity.LEFT;
    private int mMaxLines = Integer.MAX_VALUE;

    public QMUIFloatLayout(Context context) {
        this(context, null);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads no XML attributes and has no child spacing: QMUI's layout takes gravity, max lines and
     * horizontal and vertical child spacing from its attributes, while here children touch and
     * gravity stays LEFT unless set in code.
     */
    public QMUIFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Gravity.LEFT, Gravity.CENTER_HORIZONTAL or Gravity.RIGHT: where each line sits. */
    public void setGravity(int gravity) {
        if (mGravity != gravity) {
            mGravity = gravity;
            requestLayout();
        }
    }

    /** Children that would start a line past this count are not shown. */
    public void setMaxLines(int maxLines) {
        if (mMaxLines != maxLines) {
            mMaxLines = maxLines;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lines == 0 || (lineWidth > 0 && lineWidth + w > available)) {
                if (lines == mMaxLines) {
                    break;
                }
                totalHeight += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }
        totalHeight += lineHeight;

        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxLineWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int lines = 0;
        int top = getPaddingTop();
        int i = 0;
        while (i < count) {
            // Collect one line.
            int lineStart = i;
            int lineWidth = 0;
            int lineHeight = 0;
            while (i < count) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    i++;
                    continue;
                }
                int w = child.getMeasuredWidth();
                if (lineWidth > 0 && lineWidth + w > available) {
                    break;
                }
                lineWidth += w;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
                i++;
            }
            if (lines == mMaxLines) {
                for (int j = lineStart; j < count; j++) {
                    getChildAt(j).layout(0, 0, 0, 0);
                }
                return;
            }
            lines++;
            int left = getPaddingLeft();
            int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                left += Math.max(0, (available - lineWidth) / 2);
            } else if (horizontal == Gravity.RIGHT) {
                left += Math.max(0, available - lineWidth);
            }
            for (int j = lineStart; j < i; j++) {
                View child = getChildAt(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int w = child.getMeasuredWidth();
                child.layout(left, top, left + w, top + child.getMeasuredHeight());
                left += w;
            }
            top += lineHeight;
        }
    }
}
