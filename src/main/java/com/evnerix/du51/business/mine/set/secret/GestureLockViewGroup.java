package com.evnerix.du51.business.mine.set.secret;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 3x3 gesture lock. The blocks have ids 1 to 9, row by row from the top left; a gesture is the
 * ids in the order the finger passes them. When the finger lifts, the gesture is checked against
 * the answer and the listener hears whether it matched. An empty answer means recording: the
 * gesture becomes the answer and counts as matched, so the next gesture confirms it. Each
 * unmatched gesture uses up one try; when none is left the listener hears about it once, until
 * setUnMatchExceedBoundary gives new tries. The finished gesture stays drawn (red if unmatched)
 * until the next touch.
 */
public class GestureLockViewGroup extends RelativeLayout {

    /**
     * Grid side; the centre arrays and the 1 to 9 numbering follow from it.
     */
    private static final int COUNT = 3;
    private static final int COLOR_NORMAL = Color.parseColor("#cccccc");
    private static final int COLOR_SELECTED = Color.parseColor("#01a2ff");
    private static final int COLOR_WRONG = Color.parseColor("#ff4d4f");

    /**
     * Empty means recording; finishGesture replaces it with the first gesture.
     */
    private int[] mAnswer = new int[]{};
    private List<Integer> mChoose = new ArrayList<>();
    /**
     * Unmatched gestures still allowed.
     */
    private int mTryTimes = 5;
    /**
     * The state of the gesture on screen: drawing, or finished and unmatched.
     */
    private boolean mWrong = false;
    private OnGestureLockViewListener mListener;

    /**
     * Block centres by index, which is id minus 1; filled in onSizeChanged.
     */
    private float[] mCenterX = new float[COUNT * COUNT];
    private float[] mCenterY = new float[COUNT * COUNT];
    private float mRadius;
    /**
     * Where the finger is while drawing, for the line from the last block to it; NaN when lifted.
     */
    private float mFingerX = Float.NaN;
    private float mFingerY = Float.NaN;

    private Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mPath = new Path();

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A layout draws nothing of its own unless told to.
        setWillNotDraw(false);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mDotPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public interface OnGestureLockViewListener {
        /**
         * A block joined the gesture.
         */
        void onBlockSelected(int cId);

        /**
         * The finger lifted; matched tells whether the gesture equals the answer.
         */
        void onGestureEvent(boolean matched);

        /**
         * The last allowed try was unmatched.
         */
        void onUnmatchedExceedBoundary();
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        mListener = listener;
    }

    /**
     * Sets the block ids the next gestures must match; null or empty switches to recording.
     */
    public void setAnswer(int[] answer) {
        // Copied, so later changes to the caller's array do not alter the answer.
        mAnswer = answer == null ? new int[]{} : Arrays.copyOf(answer, answer.length);
    }

    /**
     * Returns the stored array itself; after recording it holds the recorded gesture.
     */
    public int[] getmAnswer() {
        return mAnswer;
    }

    /**
     * Sets how many unmatched gestures are allowed from now on.
     */
    public void setUnMatchExceedBoundary(int boundary) {
        // The limit is heard only when the count reaches exactly 0, so a boundary of 0 or less
        // never triggers it.
        mTryTimes = boundary;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The grid is the largest square that fits, centred.
        float side = Math.min(w, h);
        // Example: 900 by 1200 gives side 900, cell 300, left 0, top 150; block 5 sits at (450,
        // 600) with radius 90.
        float cell = side / COUNT;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        for (int i = 0; i < COUNT * COUNT; i++) {
            mCenterX[i] = left + cell * (i % COUNT) + cell / 2f;
            mCenterY[i] = top + cell * (i / COUNT) + cell / 2f;
        }
        mRadius = cell * 0.3f;
        // Strokes grow with the cell but never drop below 2 and 3 pixels; with cell 300 they are
        // 7.5 and 12.
        mRingPaint.setStrokeWidth(Math.max(2f, cell / 40f));
        mLinePaint.setStrokeWidth(Math.max(3f, cell / 25f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch wipes the previous result, so a finished gesture stays drawn until
                // this point.
                mChoose.clear();
                mWrong = false;
                chooseAt(x, y);
                mFingerX = x;
                mFingerY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                chooseAt(x, y);
                mFingerX = x;
                mFingerY = y;
                break;
            case MotionEvent.ACTION_UP:
                mFingerX = Float.NaN;
                mFingerY = Float.NaN;
                finishGesture();
                break;
            // A cancelled touch is dropped without a check: no try is used and the listener hears
            // nothing.
            case MotionEvent.ACTION_CANCEL:
                mFingerX = Float.NaN;
                mFingerY = Float.NaN;
                mChoose.clear();
                break;
        }
        invalidate();
        // Consuming every event keeps move and up events coming to this view.
        return true;
    }

    /**
     * Adds the block under the finger, if it is not in the gesture yet.
     */
    private void chooseAt(float x, float y) {
        for (int i = 0; i < COUNT * COUNT; i++) {
            float dx = x - mCenterX[i];
            float dy = y - mCenterY[i];
            int id = i + 1;
            // Only a point within 0.3 of a cell from a centre counts, so sliding between blocks
            // selects nothing. A block already chosen is skipped, so ids never repeat.
            if (dx * dx + dy * dy <= mRadius * mRadius && !mChoose.contains(id)) {
                mChoose.add(id);
                if (mListener != null) {
                    mListener.onBlockSelected(id);
                }
                // At most one block per event; a fast move that jumps over a block does not pick
                // it.
                return;
            }
        }
    }

    private void finishGesture() {
        // A touch that passed no block is not a gesture.
        if (mChoose.isEmpty()) {
            return;
        }
        int[] gesture = new int[mChoose.size()];
        for (int i = 0; i < gesture.length; i++) {
            gesture[i] = mChoose.get(i);
        }
        boolean matched;
        // Recording takes any gesture, even a single block, as the new answer.
        if (mAnswer.length == 0) {
            mAnswer = gesture;
            matched = true;
        } else {
            // Order and length both count: 1, 2, 3 does not match 3, 2, 1.
            matched = Arrays.equals(mAnswer, gesture);
        }
        mWrong = !matched;
        // Tries are used up even with no listener set.
        if (!matched) {
            mTryTimes--;
        }
        if (mListener != null) {
            mListener.onGestureEvent(matched);
            if (!matched && mTryTimes == 0) {
                mListener.onUnmatchedExceedBoundary();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int activeColor = mWrong ? COLOR_WRONG : COLOR_SELECTED;

        if (!mChoose.isEmpty()) {
            mPath.reset();
            for (int i = 0; i < mChoose.size(); i++) {
                int index = mChoose.get(i) - 1;
                if (i == 0) {
                    mPath.moveTo(mCenterX[index], mCenterY[index]);
                } else {
                    mPath.lineTo(mCenterX[index], mCenterY[index]);
                }
            }
            // The trailing line to the finger is drawn only while it is down.
            if (!Float.isNaN(mFingerX)) {
                mPath.lineTo(mFingerX, mFingerY);
            }
            mLinePaint.setColor(activeColor);
            canvas.drawPath(mPath, mLinePaint);
        }

        for (int i = 0; i < COUNT * COUNT; i++) {
            boolean chosen = mChoose.contains(i + 1);
            int color = chosen ? activeColor : COLOR_NORMAL;
            mRingPaint.setColor(color);
            mDotPaint.setColor(color);
            canvas.drawCircle(mCenterX[i], mCenterY[i], mRadius, mRingPaint);
            // Chosen dots are larger: with radius 90, 36 against 22.5.
            canvas.drawCircle(mCenterX[i], mCenterY[i], mRadius / (chosen ? 2.5f : 4f), mDotPaint);
        }
    }
}
