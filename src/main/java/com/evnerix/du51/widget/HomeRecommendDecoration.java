/*
 * Computes per-item insets for a RecyclerView grid so that items laid out in spanCount columns get
 * even gaps. RecyclerView calls getItemOffsets for each child, and the three constructor values
 * stay fixed for the decoration's life.
 */
package com.evnerix.du51.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HomeRecommendDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;


    public HomeRecommendDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column comes from the adapter position alone, so each item is taken to fill one
        // span; e.g. spanCount 3 and position 7 give column 1.
        int column = position % spanCount; // item column

        if (includeEdge) {

            // With edges, the left and right shares add up so that each inner gap and both outer
            // sides equal spacing: with spacing 30 and spanCount 3, column 0 gets 30/10, column 1
            // gets 20/20 and column 2 gets 10/30; integer division can drop a pixel when spacing
            // is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)

            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)


            if (position < spanCount && position > spanCount) { // top edge
                outRect.top = spacing;
            }


            outRect.bottom = spacing; // item bottom

        } else {

            // Without edges, the outer sides get 0 while inner gaps still total spacing: with
            // spacing 30 and spanCount 3, column 0 gets 0/20, column 1 gets 10/10 and column 2
            // gets 20/0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)

            // Only rows after the first get a top inset, so gaps appear between rows but not above
            // the first row.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }

        }
    }
}
