// Stand-in for AndroidPicker's WheelView (cn.addapp.pickers; the library is not served here): a
// vertical wheel of text rows that is dragged or flung and comes to rest with one row in the middle,
// between two lines; it can loop from the last row round to the first.
package cn.addapp.pickers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.common.LineConfig;

public class WheelView extends View {

    public interface OnWheelListener {
        /** The wheel came to rest on this row after the user moved it. */
        void onWheeled(int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;

    private List<String> items = new ArrayList<>();
    private boolean canLoop = false;
    private float textSizePx;
    private int selectedColor = 0xFF333333;
    private int unSelectedColor = 0xFF999999;
    private LineConfig lineConfig = new LineConfig();
    private int itemWidth = 0;
    private OnWheelListener listener;

    /** Distance scrolled in px; row i is in the middle at i * rowHeight. */
    private float scrollPos = 0;
    private int selectedIndex = 0;
    private boolean scrolling = false;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        super(context);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
        setTextSize(16);
        linePaint.setStrokeWidth(Math.max(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics())));
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : new ArrayList<>(items);
        setSelectedIndex(selectedIndex);
        requestLayout();
    }

    public void setSelectedIndex(int index) {
        if (items.isEmpty()) {
            selectedIndex = 0;
        } else {
            selectedIndex = Math.max(0, Math.min(items.size() - 1, index));
        }
        scroller.forceFinished(true);
        scrolling = false;
        scrollPos = selectedIndex * rowHeight();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float sp) {
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSizePx);
        scrollPos = selectedIndex * rowHeight();
        requestLayout();
        invalidate();
    }

    public void setTextColor(int unSelectedColor, int selectedColor) {
        this.unSelectedColor = unSelectedColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig == null ? new LineConfig() : lineConfig;
        invalidate();
    }

    /** Width in px; 0 to fit the text. */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        requestLayout();
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return textSizePx * 2.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = itemWidth;
        if (desiredWidth <= 0) {
            float widest = 0;
            for (String item : items) {
                widest = Math.max(widest, textPaint.measureText(item));
            }
            desiredWidth = (int) (widest + textSizePx * 2);
        }
        desiredWidth += getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) (rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    private int indexOf(int row) {
        int n = items.size();
        if (canLoop) {
            return ((row % n) + n) % n;
        }
        return row >= 0 && row < n ? row : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        linePaint.setColor(lineConfig.getColor());
        canvas.drawLine(getPaddingLeft(), centerY - row / 2, getWidth() - getPaddingRight(), centerY - row / 2, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + row / 2, getWidth() - getPaddingRight(), centerY + row / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        int middle = Math.round(scrollPos / row);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int r = middle - VISIBLE_ROWS / 2 - 1; r <= middle + VISIBLE_ROWS / 2 + 1; r++) {
            int index = indexOf(r);
            if (index < 0) {
                continue;
            }
            float y = centerY + r * row - scrollPos;
            float distance = Math.abs(y - centerY) / (row * (VISIBLE_ROWS / 2 + 1));
            textPaint.setColor(r == middle ? selectedColor : unSelectedColor);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            String text = items.get(index);
            canvas.drawText(text, centerX - textPaint.measureText(text) / 2, y + baselineShift, textPaint);
        }
    }

    private float minPos() {
        return canLoop ? -Float.MAX_VALUE : 0;
    }

    private float maxPos() {
        return canLoop ? Float.MAX_VALUE : (items.size() - 1) * rowHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                scrolling = false;
                downY = event.getY();
                lastY = downY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollPos = Math.max(minPos(), Math.min(maxPos(), scrollPos - (event.getY() - lastY)));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFling) {
                        int range = (int) (rowHeight() * items.size() * 4);
                        int min = canLoop ? (int) scrollPos - range : 0;
                        int max = canLoop ? (int) scrollPos + range : (int) maxPos();
                        scroller.fling(0, (int) scrollPos, 0, (int) -velocity, 0, 0, min, max);
                        scrolling = true;
                        invalidate();
                    } else {
                        snap();
                    }
                } else {
                    // A tap on a row above or below the middle turns the wheel to it.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / rowHeight());
                    float target = Math.max(minPos(), Math.min(maxPos(), Math.round(scrollPos / rowHeight() + rows) * rowHeight()));
                    scroller.startScroll(0, (int) scrollPos, 0, (int) (target - scrollPos), 200);
                    scrolling = true;
                    invalidate();
                    performClick();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                snap();
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
        }
        return true;
    }

    private void snap() {
        float target = Math.round(scrollPos / rowHeight()) * rowHeight();
        if (Math.abs(target - scrollPos) < 1) {
            scrollPos = target;
            settle();
            invalidate();
            return;
        }
        scroller.startScroll(0, (int) scrollPos, 0, Math.round(target - scrollPos), 200);
        scrolling = true;
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            invalidate();
        } else if (scrolling) {
            scrolling = false;
            snap();
        }
    }

    private void settle() {
        int index = indexOf(Math.round(scrollPos / rowHeight()));
        if (index < 0) {
            return;
        }
        // The position is brought back into the first turn so it never grows without end.
        scrollPos = index * rowHeight();
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onWheeled(index);
            }
        }
    }
}
