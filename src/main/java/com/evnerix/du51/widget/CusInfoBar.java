/*
 * Shows a one-row info bar with an optional left icon, a left label, a right label, an optional
 * right icon and arrow, and top and bottom divider lines. With attributes, the constructor first
 * reads the XML settings into fields, then inflates the row layout into itself and applies those
 * fields. The fields must therefore be filled before the child views are set up. After that, the
 * public setters and getters act directly on the child views.
 */
package com.evnerix.du51.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnerix.du51.R;

/**
 * @Description: 项目中常用的一种样式的View，这里封装了
 */
public class CusInfoBar extends FrameLayout {
    private String mLeftText;
    private String mRightText;
    private int mLeftBtnTextStyleId;
    private int mRightBtnTextColor;
    private int mRightBtnTextStyleId;
    ImageView leftImg;
    TextView leftText;
    TextView rightText;
    ImageView rightImg;
    ImageView rightArrow;
    private ImageView iv_dot_me;
    private TextView tv_number_dot;
    View lineTop;
    View lineBottom;
    private int leftDrawableId; //左 drawable  0表示没有
    /**
     * These true defaults are overwritten by the attribute reads, which fall back to false. A bar
     * declared in XML shows a line only when its attribute asks for it.
     */
    private boolean needTopLine = true;
    private boolean needBottomLine = true;
    private boolean needRightArrow;//右边的箭头
    /**
     * As with the left id, zero hides the right image view during setup.
     */
    private int rightDrawableId;

    private final static int LEFT_TEXT_DEFAULT_STYLE = R.style.text_15_black;
    private final static int RIGHT_TEXT_DEFAULT_STYLE = R.style.text_15_black;

    public CusInfoBar(Context context) {
        super(context, null);
    }


    public CusInfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
        setupChildViews(context);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The typed array is recycled once every value is copied into fields, so it must not
            // be read after that.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CusInfoBar);
            mLeftText = a.getString(R.styleable.CusInfoBar_left_text);
            mLeftBtnTextStyleId = a.getResourceId(R.styleable.CusInfoBar_left_text_appearance, LEFT_TEXT_DEFAULT_STYLE);
            mRightText = a.getString(R.styleable.CusInfoBar_right_text);
            // Zero is the default for a missing color, and setup treats zero as no override, so a
            // fully transparent color given here is ignored.
            mRightBtnTextColor = a.getColor(R.styleable.CusInfoBar_right_text_color, 0);
            mRightBtnTextStyleId = a.getResourceId(R.styleable.CusInfoBar_left_text_appearance, RIGHT_TEXT_DEFAULT_STYLE);
            leftDrawableId = a.getResourceId(R.styleable.CusInfoBar_left_icon, 0);
            rightDrawableId = a.getResourceId(R.styleable.CusInfoBar_right_icon, 0);
            needRightArrow = a.getBoolean(R.styleable.CusInfoBar_need_right_arror, false);
            needTopLine = a.getBoolean(R.styleable.CusInfoBar_need_top_line, false);
            needBottomLine = a.getBoolean(R.styleable.CusInfoBar_need_bottom_line, false);
            a.recycle();
        } else {
            mLeftText = null;
            mRightText = null;
        }
    }

    public void setleftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setleftText(String str) {
        if (str != null) {
            leftText.setText(str);
        }
    }

    public void setRightText(String str) {
        if (str != null) {
            rightText.setText(str);
        }
    }

    public void setRightTextHint(String str) {
        rightText.setHint(str.isEmpty() ? "" : str);
    }

    public String getRightText() {
        // Returns an empty string instead of null when the right label view has not been found.
        return rightText != null ? rightText.getText().toString() : "";
    }


    /**
     * A zero id leaves the image view untouched, so it does not hide an icon already shown;
     * hideRightImg does that.
     */
    public void setRightImg(int resId) {
        if (resId != 0) {
            rightImg.setVisibility(VISIBLE);
            rightImg.setImageResource(resId);
        }
    }

    public void setTopLineMargin(int l, int t, int r, int b) {
        // The new params replace the line's old ones: full width, a height of one pixel, and
        // margins in pixels.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        lineParams.setMargins(l, t, r, b);
        lineTop.setLayoutParams(lineParams);
    }

    public void setBottomLineInvisible() {
        // GONE also frees the line's space in the layout, unlike INVISIBLE.
        lineBottom.setVisibility(View.GONE);
    }

    /**
     * 从外部来隐藏
     */
    public void hideRightImg() {
        rightImg.setVisibility(View.GONE);
    }


    private void setupChildViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cus_infobar_view, this, true);
        leftImg = view.findViewById(R.id.cus_infobar_left_img);
        leftText = view.findViewById(R.id.cus_infobar_left_text);
        rightText = view.findViewById(R.id.cus_infobar_right_text);
        tv_number_dot = view.findViewById(R.id.tv_number_dot);
        rightImg = view.findViewById(R.id.cus_infobar_right_img);
        rightArrow = view.findViewById(R.id.cus_infobar_right_arrow);
        iv_dot_me = view.findViewById(R.id.iv_dot_me);
        lineTop = view.findViewById(R.id.cus_infobar_line_top);
        lineBottom = view.findViewById(R.id.cus_infobar_line_bottom);
        if (mLeftText != null) {
            leftText.setText(mLeftText);
        }
        // Text appearances are applied first, so the explicit size and colors set below take
        // precedence over the style.
        leftText.setTextAppearance(context, mLeftBtnTextStyleId);
        rightText.setTextAppearance(context, mRightBtnTextStyleId);
        if (mRightText != null) {
            rightText.setText(mRightText);
            // A right label from XML is shown at size 12 in a fixed grey. A nonzero
            // right_text_color read from attributes then replaces the grey.
            rightText.setTextSize(12);
            rightText.setTextColor(Color.parseColor("#909090"));
        }
        if (mRightBtnTextColor != 0) {
            rightText.setTextColor(mRightBtnTextColor);
        }
        rightArrow.setVisibility(needRightArrow ? VISIBLE : GONE);
        if (leftDrawableId != 0) {
            leftImg.setVisibility(VISIBLE);
            leftImg.setImageResource(leftDrawableId);
        } else {
            leftImg.setVisibility(GONE);
        }

        if (rightDrawableId != 0) {
            rightImg.setVisibility(VISIBLE);
            rightImg.setImageResource(rightDrawableId);
        } else {
            rightImg.setVisibility(GONE);
        }

        lineTop.setVisibility(needTopLine ? VISIBLE : GONE);
        lineBottom.setVisibility(needBottomLine ? VISIBLE : GONE);
    }

    /**
     * Overrides the arrow visibility chosen from need_right_arror during setup.
     */
    public void setRightArrorVisible(boolean visible) {
        rightArrow.setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    /**
     * The dot views are handed out as they are; setup never changes their visibility, so callers
     * control them entirely.
     */
    public ImageView getIv_dot_me() {
        return iv_dot_me;
    }

    public TextView getTv_number_dot() {
        return tv_number_dot;
    }
}
