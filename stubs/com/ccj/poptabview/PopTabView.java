// Stand-in for PopsTabView's PopTabView (com.ccj.poptabview; the library is not served here): a row
// of filter tabs; a tap opens the tab's drop-down (made by the PopEntityLoader, kept with its
// choices), and a choice is reported through the ResultLoader to the OnPopTabSetListener and shown
// as the tab's text.
package com.ccj.poptabview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.ccj.poptabview.loader.PopEntityLoader;
import com.ccj.poptabview.loader.ResultLoader;

import java.util.ArrayList;
import java.util.List;

public class PopTabView extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_ACTIVE = 0xFF01A2FF;

    private OnPopTabSetListener mOnPopTabSetListener;
    private PopEntityLoader mPopEntityLoader;
    private ResultLoader mResultLoader;

    private final List<Tab> mTabs = new ArrayList<>();
    private PopupWindow mPopupWindow;

    private static class Tab {
        String title;
        List<BaseFilterTabBean> data;
        int filterType;
        int singleOrMultiply;
        TextView view;
        View popContent;
        /** The text of the current choice; empty when none. */
        String value = "";
    }

    public PopTabView(Context context) {
        this(context, null);
    }

    public PopTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public PopTabView setOnPopTabSetListener(OnPopTabSetListener listener) {
        mOnPopTabSetListener = listener;
        return this;
    }

    public PopTabView setPopEntityLoader(PopEntityLoader loader) {
        mPopEntityLoader = loader;
        return this;
    }

    public PopTabView setResultLoader(ResultLoader loader) {
        mResultLoader = loader;
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Adds a tab; its index in onPopTabSet is the order of the calls. */
    public PopTabView addFilterItem(String title, List<BaseFilterTabBean> data, int filterType, int singleOrMultiply) {
        final Tab tab = new Tab();
        tab.title = title;
        tab.data = data == null ? new ArrayList<BaseFilterTabBean>() : data;
        tab.filterType = filterType;
        tab.singleOrMultiply = singleOrMultiply;
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(dp(4), dp(10), dp(4), dp(10));
        tab.view = view;
        showTabText(tab, false);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openTab(tab);
            }
        });
        mTabs.add(tab);
        addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    private void showTabText(Tab tab, boolean open) {
        String text = TextUtils.isEmpty(tab.value) ? tab.title : tab.value;
        tab.view.setText(text + (open ? " ▲" : " ▼"));
        tab.view.setTextColor(open || !TextUtils.isEmpty(tab.value) ? COLOR_ACTIVE : COLOR_NORMAL);
    }

    private void openTab(final Tab tab) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (mPopEntityLoader == null) {
            return;
        }
        if (tab.popContent == null) {
            tab.popContent = mPopEntityLoader.getPopEntity(getContext(), tab.data, tab.filterType, tab.singleOrMultiply,
                    new PopEntityLoader.OnFilterSetListener() {
                        @Override
                        public void onFilterSet(List<BaseFilterTabBean> selected) {
                            onTabSet(tab, selected);
                        }
                    });
        }
        if (tab.popContent.getParent() instanceof ViewGroup) {
            ((ViewGroup) tab.popContent.getParent()).removeView(tab.popContent);
        }
        final PopupWindow popup = new PopupWindow(tab.popContent, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showTabText(tab, false);
            }
        });
        mPopupWindow = popup;
        showTabText(tab, true);
        popup.showAsDropDown(this);
    }

    @SuppressWarnings("unchecked")
    private void onTabSet(Tab tab, List<BaseFilterTabBean> selected) {
        Object params = null;
        String value = "";
        if (mResultLoader != null) {
            params = mResultLoader.getResultParamsIds(selected);
            value = mResultLoader.getResultShowValues(selected);
        }
        tab.value = value == null ? "" : value;
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        showTabText(tab, false);
        if (mOnPopTabSetListener != null) {
            mOnPopTabSetListener.onPopTabSet(mTabs.indexOf(tab), tab.title, params, value);
        }
    }
}
