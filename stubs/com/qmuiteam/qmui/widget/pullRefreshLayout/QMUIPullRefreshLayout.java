// Stand-in for QMUI 1.x's QMUIPullRefreshLayout (the support-library line of QMUI is not served
// here): pull the content down while it is scrolled to the top, release past the threshold and it
// stays open with a spinner and reports onRefresh until finishRefresh closes it.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Starts a drag when a finger moves down past the touch slop and nothing under it can scroll up,
 * then moves the content by half the finger's travel, up to 160dp. A release past the threshold
 * animates the content to 64dp, marks the layout as refreshing and calls onRefresh. finishRefresh
 * animates the content back to 0. In this stub the spinner is a plain ProgressBar centered in the
 * opened gap, and the drag rate and offsets are fixed. QMUI's layout lets these be changed through
 * setters such as setDragRate and setTargetRefreshOffset.
 */
public class QMUIPullRefreshLayout extends FrameLayout {

    public interface OnPullListener {
        /** The content moved; offset is its distance from the top in px. */
        void onMoveTarget(int offset);

        /** The spinner moved along with the content; offset in px. */
        void onMoveRefreshView(int offset);

        /** Released past the threshold: load again, then call finishRefresh. */
        void onRefresh();
    }

    private static final float DRAG_RATE = 0.5f;

    private final ProgressBar mRefreshView;
    private final int mRefreshViewSize;
    private final int mRefreshOffset;
    private final int mMaxOffset;
    private final int mTouchSlop;

    private OnPullListener mListener;
    private int mAutoScrollToRefreshMinOffset = -1;

    private boolean mIsRefreshing = false;
    private boolean mIsDragging = false;
    private float mInitialDownX;
    private float mInitialDownY;
    private float mLastMotionY;
    private int mCurrentOffset = 0;
    private ValueAnimator mAnimator;

    public QMUIPullRefreshLayout(Context context) {
        this(context, null);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshViewSize = dp(32);
        mRefreshOffset = dp(64);
        mMaxOffset = dp(160);
        mRefreshView = new ProgressBar(context);
        mRefreshView.setIndeterminate(true);
        mRefreshView.setVisibility(INVISIBLE);
        LayoutParams lp = new LayoutParams(mRefreshViewSize, mRefreshViewSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Added first, so it lies beneath the content and shows in the gap the pull opens.
        addView(mRefreshView, lp);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    /** A release with the content at least this far down (px) refreshes; below 0 the spinner's place is used. */
    public void setAutoScrollToRefreshMinOffset(int offset) {
        mAutoScrollToRefreshMinOffset = offset;
    }

    /** Closes the open refresh and moves the content back to the top. */
    public void finishRefresh() {
        mIsRefreshing = false;
        animateTo(0, null);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mIsRefreshing || (mAnimator != null && mAnimator.isRunning())) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownX = ev.getX();
                mInitialDownY = ev.getY();
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDraggingIfPulled(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                break;
        }
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mIsRefreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownX = ev.getX();
                mInitialDownY = ev.getY();
                mIsDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging) {
                    startDraggingIfPulled(ev);
                } else {
                    float y = ev.getY();
                    int offset = (int) (mCurrentOffset + (y - mLastMotionY) * DRAG_RATE);
                    mLastMotionY = y;
                    moveTo(Math.max(0, Math.min(mMaxOffset, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    mIsDragging = false;
                    onRelease();
                }
                return true;
        }
        return true;
    }

    private void startDraggingIfPulled(MotionEvent ev) {
        float dy = ev.getY() - mInitialDownY;
        if (dy > mTouchSlop && !canScrollUp(this, mInitialDownX, mInitialDownY)) {
            mIsDragging = true;
            mLastMotionY = ev.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /** Whether the view under (x, y), or any of its parents below this layout, can still scroll up. */
    private boolean canScrollUp(View view, float x, float y) {
        if (view != this && view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child == mRefreshView || child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x - child.getLeft() - child.getTranslationX() + group.getScrollX();
                float cy = y - child.getTop() - child.getTranslationY() + group.getScrollY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    if (canScrollUp(child, cx, cy)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void onRelease() {
        int threshold = mAutoScrollToRefreshMinOffset >= 0 ? mAutoScrollToRefreshMinOffset : mRefreshOffset;
        if (mCurrentOffset >= threshold && mCurrentOffset > 0) {
            mIsRefreshing = true;
            animateTo(mRefreshOffset, new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
            });
        } else {
            animateTo(0, null);
        }
    }

    // ---- moving ----

    private void animateTo(int target, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (target == mCurrentOffset) {
            moveTo(target);
            if (end != null) {
                end.run();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mCurrentOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        final int finalTarget = target;
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                moveTo(finalTarget);
                if (end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    private void moveTo(int offset) {
        mCurrentOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshView) {
                child.setTranslationY(offset);
            }
        }
        int refreshTop = Math.max(0, (offset - mRefreshViewSize) / 2);
        mRefreshView.setTranslationY(refreshTop);
        mRefreshView.setVisibility(offset > 0 || mIsRefreshing ? VISIBLE : INVISIBLE);
        mRefreshView.setAlpha(mIsRefreshing ? 1f : Math.min(1f, offset / (float) mRefreshOffset));
        if (mListener != null) {
            mListener.onMoveTarget(offset);
            mListener.onMoveRefreshView(refreshTop);
        }
    }
}
