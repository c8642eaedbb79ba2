package com.evnerix.du51.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewUtils {

    /**
     * Narrows the TabLayout indicator by giving every tab view a left and right margin (in dp):
     * the indicator spans its tab view, so it shrinks by the margins. The tab strip is the
     * TabLayout's first child and the tab views are its children, so no private field is read.
     * It runs after the current layout pass, when the tabs of the layout are in the strip.
     */
    public static void setUpIndicatorWidth(final TabLayout tabLayout, final int leftDip, final int rightDip) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // If the TabLayout has no children, or its first child is not a group, nothing is
                // changed.
                if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof ViewGroup)) {
                    return;
                }
                ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
                // Converted once, outside the loop; every tab gets the same margins.
                int left = ViewSizeUtils.dip2px(leftDip);
                int right = ViewSizeUtils.dip2px(rightDip);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    // The tab keeps its own width rule (a weight share in fixed mode), so the
                    // margins come out of the tab's width, not on top of the strip's.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.leftMargin = left;
                    params.rightMargin = right;
                    // setLayoutParams requests a new layout, without which the changed margins
                    // would not be applied.
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }
}
