package com.evnerix.du51.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnerix.du51.utils.ViewSizeUtils;

/**
 * Placeholder laid over a list: a loading spinner, a title, a detail line and a button, centred.
 * Each show call sets all four parts, so nothing of an earlier state is left; an empty text
 * hides its line. A retry is either the button's listener or a click listener on the whole view.
 * The views are built in code.
 */
public class FifdegEmptyView extends FrameLayout {

    private ProgressBar mLoadingView;
    private TextView mTitleTextView;
    private TextView mDetailTextView;
    private Button mButton;

    public FifdegEmptyView(Context context) {
        super(context);
        // All three constructors go through init, so a view made in XML gets the same children as
        // one made in code.
        init(context);
    }

    public FifdegEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FifdegEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        // The 10 dp gap is each line's top margin and the box's vertical padding; twice the gap is
        // the side padding and the space above the button.
        int gap = ViewSizeUtils.dip2px(10);
        box.setPadding(gap * 2, gap, gap * 2, gap);

        mLoadingView = new ProgressBar(context);
        box.addView(mLoadingView, new LinearLayout.LayoutParams(ViewSizeUtils.dip2px(32), ViewSizeUtils.dip2px(32)));

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTextView.setTextColor(Color.parseColor("#333333"));
        mTitleTextView.setGravity(Gravity.CENTER);
        box.addView(mTitleTextView, lineParams(gap));

        mDetailTextView = new TextView(context);
        mDetailTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDetailTextView.setTextColor(Color.parseColor("#999999"));
        mDetailTextView.setGravity(Gravity.CENTER);
        box.addView(mDetailTextView, lineParams(gap));

        mButton = new Button(context);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        box.addView(mButton, lineParams(gap * 2));

        // The box wraps its content and sits centred in the frame, whatever size the frame is.
        addView(box, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Nothing is shown until a show call.
        show(false, null, null, null, null);
    }

    private static LinearLayout.LayoutParams lineParams(int topMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        return params;
    }

    /**
     * Shows the view with every part given; a null or empty text, or a null button text, hides
     * that part.
     */
    public void show(boolean loading, String titleText, String detailText, String buttonText, View.OnClickListener onButtonClickListener) {
        mLoadingView.setVisibility(loading ? VISIBLE : GONE);
        setText(mTitleTextView, titleText);
        setText(mDetailTextView, detailText);
        // The button follows the same rule as the texts: null or empty button text hides it.
        setText(mButton, buttonText);
        // The listener is replaced on every call, so passing null removes an earlier retry action.
        mButton.setOnClickListener(onButtonClickListener);
        // Every show makes the whole view visible again, including after hide().
        setVisibility(VISIBLE);
    }

    /**
     * Only the spinner, or with false an empty view.
     */
    public void show(boolean loading) {
        // Passes null for every text, so all lines are hidden and only the spinner can show.
        show(loading, null, null, null, null);
    }

    /**
     * A message without spinner or button, e.g. "暂无数据" with a hint below.
     */
    public void show(String titleText, String detailText) {
        show(false, titleText, detailText, null, null);
    }

    /**
     * Takes the view away (GONE), so the list beneath shows and gets the touches.
     */
    public void hide() {
        setVisibility(GONE);
        // The spinner is turned off too, so making the view visible again outside show() doesn't
        // bring it back.
        mLoadingView.setVisibility(GONE);
    }

    private static void setText(TextView view, String text) {
        // The text is set even on a hidden line, so each view always holds the last text given.
        view.setText(text);
        // Only null and "" hide the line; text of spaces still shows.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
