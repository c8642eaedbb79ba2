/*
 * Builds a title bar by inflating cus_new_title_view into this RelativeLayout. The constructors
 * first read XML attributes into fields, then viewInit inflates the layout, looks up the back
 * image, title text, right text and right image, and applies those fields. viewInit swaps the
 * three clickable children's ids for fixed constants so onClick can route taps by id to two
 * optional listener fields. A tap on the back image notifies both listeners and then asks the
 * hosting Activity to handle back, while the right image reaches only the newer listener type. The
 * public setters change title text, color and the right controls' visibility after construction.
 */
package com.evnerix.du51.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.toolsfinal.StringUtils;

import com.evnerix.du51.R;

public class CusNewTitleView  extends RelativeLayout implements View.OnClickListener {

    // 左边按钮的ID
    private static final int ID_LEFT_BUTTON = 0x100001;
    // 右边按钮的ID
    private static final int ID_RIGHT_BUTTON = 0x100002;
    // 右边图片按钮的ID
    private static final int ID_RIGHT_IV_BUTTON = 0x100003;

    ImageView mTitleBackIv;
    TextView mTitleName;
    TextView mTitleRightBt;
    private OnTitleClickListener mOnTitleClickListener;
    //右边文字内容
    private String titleRightTv;
    //右边图片
    private ImageView iv_right;

    //右边标题是否显示
    private boolean rightTvShow = false;
    //右边的图片是否显示
    private boolean rightIvShow = false;
    //标题内容
    private String titleName;
    //标题返回的图标
    private int backImgSrc = R.mipmap.nav_back;
    //自定义文字颜色
    private int titleColor;

    /**
     * Attributes are read before viewInit because viewInit applies the fields they fill.
     */
    public CusNewTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
        viewInit(context);
    }

    public CusNewTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
        viewInit(context);
    }

    /**
     * Must run right after inflation and before viewInit changes the ids, since afterwards these
     * R.id lookups would no longer match.
     */
    private void initView() {
        mTitleBackIv = (ImageView) findViewById(R.id.title_back_iv);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        mTitleName = (TextView) findViewById(R.id.title_name);
        mTitleRightBt = (TextView) findViewById(R.id.title_right_bt);
    }

    /**
     * title内点击监听器
     */
    @Override
    public void onClick(View v) {
        // The ids compared here are the constants set in viewInit, not the layout ids.
        switch (v.getId()) {

            case ID_LEFT_BUTTON:
                if (mOnTitleClickListener != null) {
                    mOnTitleClickListener.onLeftClick(v);
                }
                if (mOnNewTitleClickListener != null) {
                    mOnNewTitleClickListener.onLeftClick(v);
                }
                // Runs after both listeners, so they see the tap before the Activity handles back;
                // with a context that is not an Activity only the listeners run.
                sendKeyBackEvent();
                break;
            case ID_RIGHT_BUTTON:
                if (mOnTitleClickListener != null) {
                    mOnTitleClickListener.onRightClick(v);
                }
                if (mOnNewTitleClickListener != null) {
                    mOnNewTitleClickListener.onRightClick(v);
                }
                break;
            // Only OnNewTitleClickListener has a callback for this button, so a plain
            // OnTitleClickListener is never told of it.
            case ID_RIGHT_IV_BUTTON:
                if (mOnNewTitleClickListener != null) {
                    mOnNewTitleClickListener.onRightImageClick(v);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 模拟点击返回按钮
     */
    private void sendKeyBackEvent() {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    /**
     * 设置title内部控件点击监听器
     */
    public void setOnTitleClickListener(OnTitleClickListener l) {
        this.mOnTitleClickListener = l;
    }

    /**
     * 左右按钮的点击的监听回调
     *
     */
    public interface OnTitleClickListener {

        void onLeftClick(View v);

        void onRightClick(View v);

    }

    /**
     *
     *初始化属性
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        // With no attributes the fields keep their initializers: right controls hidden, null
        // texts, the nav_back icon and color 0.
        if (attrs != null) {
            TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CusNewTitleView);

            titleRightTv = attributeArray.getString(R.styleable.CusNewTitleView_default_title_right_text);
            rightTvShow = attributeArray.getBoolean(R.styleable.CusNewTitleView_default_title_right_tv_show, false);
            rightIvShow = attributeArray.getBoolean(R.styleable.CusNewTitleView_default_title_right_iv_show, false);
            titleName = attributeArray.getString(R.styleable.CusNewTitleView_default_title_name);
            // A missing back image attribute falls back to icon_back, not to the field's nav_back
            // default.
            backImgSrc = attributeArray.getResourceId(R.styleable.CusNewTitleView_default_title_back_img, R.mipmap.icon_back);
            titleColor = attributeArray.getColor(R.styleable.CusNewTitleView_default_title_color, 0);
            // Values are copied into fields before the TypedArray is handed back.
            attributeArray.recycle();
        }

    }

    /**
     * 初始化布局
     */
    private void viewInit(Context context) {
        // attachToRoot is true, so the children are added to this view and findViewById on this
        // view finds them.
        LayoutInflater.from(context).inflate(R.layout.cus_new_title_view, CusNewTitleView.this, true);
        initView();
        if (mTitleBackIv != null) {
            mTitleBackIv.setImageResource(backImgSrc);
            mTitleBackIv.setId(ID_LEFT_BUTTON);
            mTitleBackIv.setClickable(true);
            mTitleBackIv.setOnClickListener(this);
        }

        if (iv_right != null) {
            iv_right.setId(ID_RIGHT_IV_BUTTON);
            iv_right.setClickable(true);
            iv_right.setOnClickListener(this);
        }

        if (mTitleRightBt != null) {
            mTitleRightBt.setId(ID_RIGHT_BUTTON);
            mTitleRightBt.setClickable(true);
            mTitleRightBt.setOnClickListener(this);
        }

        // Visibility comes from the attributes even when the text is empty.
        setRightLabelShow(rightTvShow);
        setRightImageShow(rightIvShow);
        // setRightTv ignores an empty string, so with no text attribute the right label keeps
        // whatever text the layout gives it.
        setRightTv(!StringUtils.isEmpty(titleRightTv)?titleRightTv:"");
        // setTitleText does apply an empty string, clearing any title text from the layout.
        setTitleText(!(StringUtils.isEmpty(titleName))?titleName:"");

        // 0 is what initFromAttributes yields when the attribute is absent, so the layout's own
        // color is kept; a color attribute of fully transparent black is skipped the same way.
        if (titleColor!=0){
            setTitleColor(titleColor);
        }
    }

    /**
     * 设置标题内容
     */
    public void setTitleText(String name) {
        if (mTitleName != null) {
            mTitleName.setText(name);
        }
    }

    /**
     * 设置标题内容颜色
     */
    public void setTitleColor(int color) {
        mTitleName.setTextColor(color);
    }

    /**
     * 是否显示右边文字按钮控件
     */
    public void setRightLabelShow(boolean isShow){
        if (mTitleRightBt!=null){
            mTitleRightBt.setVisibility(isShow?VISIBLE:GONE);
        }
    }

    /**
     * 是否显示右边图片按钮控件
     */
    public void setRightImageShow(boolean isShow){
        if (iv_right!=null){
            iv_right.setVisibility(isShow?VISIBLE:GONE);
        }
    }

    /**
     * 右边文字内容
     */
    public void setRightTv(String name){
        if (mTitleRightBt!=null)
        {
            // An empty or null name leaves the previous label in place rather than clearing it.
            if (!StringUtils.isEmpty(name)){
                mTitleRightBt.setText(name);
            }

        }
    }

    /**
     * 点击监听器接口
     */
    public interface  OnNewTitleClickListener extends OnTitleClickListener{
        /**
         * 右边图片按钮的点击回调事件
         */
        void onRightImageClick(View v);
    }

    /**
     * Independent of mOnTitleClickListener; when both are set, left and right taps reach both.
     */
    private  OnNewTitleClickListener mOnNewTitleClickListener;

    /**
     * 设置监听器
     *
     */
    public void setOnNewTitleClickListener(OnNewTitleClickListener l){
        this.mOnNewTitleClickListener=l;
    }

}
