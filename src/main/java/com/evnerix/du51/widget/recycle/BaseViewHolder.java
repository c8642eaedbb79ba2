/*
 * Wraps one RecyclerView item view so binding code can look up child views by id and set text,
 * images, backgrounds and visibility on them. Every setter goes through findView, which caches
 * lookups by view id, and returns this so several calls can be chained on one holder.
 */
package com.evnerix.du51.widget.recycle;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Per-holder cache of child views keyed by id; once a non-null view is found, later calls skip
     * findViewById.
     */
    private SparseArray<View> mViews = new SparseArray();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }


    public <T extends View> T findView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: if T does not match the real view class, the ClassCastException surfaces
        // at the caller's assignment.
        return (T) view;
    }

    /****************************************基础部分***********************************/
    public BaseViewHolder setText(int viewId, String text) {
        ((TextView) findView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setText(int viewId, int textRes) {
        ((TextView) findView(viewId)).setText(textRes);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        ((TextView) findView(viewId)).setTextColor(color);
        return this;
    }

    /**
     * The int is widened to float and read by TextView as scaled pixels (sp).
     */
    public BaseViewHolder setTextSize(int viewId, int textSize) {
        ((TextView) findView(viewId)).setTextSize(textSize);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) findView(viewId)).setImageResource(resId);
        return this;
    }

    public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView) findView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) findView(viewId)).setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        findView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        findView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // false maps to GONE, so the view also gives up its layout space.
        findView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Passes any visibility constant through as is, so INVISIBLE can be set here.
     */
    public BaseViewHolder setVisible(int viewId, int visible) {
        findView(viewId).setVisibility(visible);
        return this;
    }
}
