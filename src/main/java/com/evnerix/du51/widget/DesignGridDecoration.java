/*
 * Adds the same margin on all four sides of every RecyclerView item, whatever its position or
 * column.
 */
package com.evnerix.du51.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格型RecycleView间距控制类【区别于瀑布流】
 */
public class DesignGridDecoration extends RecyclerView.ItemDecoration {

    private int space = 10;
    private int column = 1;

    public DesignGridDecoration() {
    }

    public DesignGridDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Neighbours each add space / 2, so the default 10 gives a gap of 10 between items and 5
        // at the outer edges; 11 gives 5 per side.
        outRect.left = space / 2;
        outRect.top = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space / 2;
    }
}
