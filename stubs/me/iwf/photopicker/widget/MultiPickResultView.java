// Stand-in for PhotoPicker's MultiPickResultView (me.iwf.photopicker; the library is not served
// here): a grid of photos (paths or URLs). In select mode (action 1) each photo has a remove button
// and a "+" cell opens the picker for up to the limit; in show mode (action 2) the grid only shows.
// A tap on a photo opens it full screen.
package me.iwf.photopicker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPickUtils;
import me.iwf.photopicker.PhotoPreview;

public class MultiPickResultView extends FrameLayout {

    private static final int ACTION_SELECT = 1;
    private static final int SPAN_COUNT = 3;

    public interface ItemCancelListener {
        /** The photo at position was removed with its remove button. */
        void onItemCancelClick(int position);
    }

    private final RecyclerView mRecyclerView;
    private final PhotoAdapter mAdapter = new PhotoAdapter();
    private Activity mActivity;
    private int mAction = 2;
    private int mLimit = 9;
    private final ArrayList<String> mPhotos = new ArrayList<>();
    private ItemCancelListener mItemCancelListener;

    public MultiPickResultView(Context context) {
        this(context, null);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPickResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** action 1 selects (remove buttons and a "+" cell), 2 only shows; photos may be null. */
    public void init(Activity activity, int action, ArrayList<String> photos) {
        mActivity = activity;
        mAction = action;
        mPhotos.clear();
        if (photos != null) {
            mPhotos.addAll(photos);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setLimit(int limit) {
        mLimit = limit;
        mAdapter.notifyDataSetChanged();
    }

    public void setAction(int action) {
        mAction = action;
        mAdapter.notifyDataSetChanged();
    }

    public void setmItemCancelListener(ItemCancelListener listener) {
        mItemCancelListener = listener;
    }

    public void showPics(List<String> photos) {
        ArrayList<String> newPhotos = photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
        mPhotos.clear();
        mPhotos.addAll(newPhotos);
        mAdapter.notifyDataSetChanged();
    }

    /** Shows these photos. The callers don't say what a photo's status means, so it is not drawn. */
    public void showPics(List<String> photos, List<Integer> statuses) {
        showPics(photos);
    }

    public ArrayList<String> getPhotos() {
        return mPhotos;
    }

    /** Forward the activity's results here: a pick started from the "+" cell replaces the photos with the whole selection. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
            @Override
            public void onPickSuccess(ArrayList<String> photos) {
                showPics(photos);
            }

            @Override
            public void onPreviewBack(ArrayList<String> photos) {
            }

            @Override
            public void onPickFail(String error) {
            }

            @Override
            public void onPickCancle() {
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private boolean showsAddCell() {
        return mAction == ACTION_SELECT && mPhotos.size() < mLimit;
    }

    /** A cell as tall as it is wide. */
    private static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static class CellHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView remove;
        final TextView add;

        CellHolder(View itemView, ImageView image, TextView remove, TextView add) {
            super(itemView);
            this.image = image;
            this.remove = remove;
            this.add = add;
        }
    }

    private class PhotoAdapter extends RecyclerView.Adapter<CellHolder> {

        @Override
        public int getItemCount() {
            return mPhotos.size() + (showsAddCell() ? 1 : 0);
        }

        @Override
        public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareLayout cell = new SquareLayout(context);
            int gap = dp(2);
            cell.setPadding(gap, gap, gap, gap);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFFEEEEEE);
            cell.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            TextView add = new TextView(context);
            add.setText("+");
            add.setGravity(Gravity.CENTER);
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            add.setTextColor(0xFF999999);
            GradientDrawable border = new GradientDrawable();
            border.setColor(0xFFF5F5F5);
            border.setStroke(dp(1), 0xFFDDDDDD);
            add.setBackground(border);
            cell.addView(add, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            TextView remove = new TextView(context);
            remove.setText("×");
            remove.setGravity(Gravity.CENTER);
            remove.setTextColor(Color.WHITE);
            remove.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(0x99000000);
            remove.setBackground(round);
            cell.addView(remove, new LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END));

            return new CellHolder(cell, image, remove, add);
        }

        @Override
        public void onBindViewHolder(final CellHolder holder, int position) {
            if (position >= mPhotos.size()) {
                holder.image.setVisibility(GONE);
                holder.remove.setVisibility(GONE);
                holder.add.setVisibility(VISIBLE);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActivity != null) {
                            PhotoPickUtils.startPick(mActivity, false, mLimit, mPhotos);
                        }
                    }
                });
                return;
            }
            holder.add.setVisibility(GONE);
            holder.image.setVisibility(VISIBLE);
            Glide.with(getContext()).load(mPhotos.get(position)).centerCrop().into(holder.image);
            holder.remove.setVisibility(mAction == ACTION_SELECT ? VISIBLE : GONE);
            holder.remove.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (index < 0 || index >= mPhotos.size()) {
                        return;
                    }
                    mPhotos.remove(index);
                    notifyDataSetChanged();
                    if (mItemCancelListener != null) {
                        mItemCancelListener.onItemCancelClick(index);
                    }
                }
            });
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (mActivity != null && index >= 0 && index < mPhotos.size()) {
                        PhotoPreview.builder().setPhotos(new ArrayList<>(mPhotos)).setAction(2)
                                .setCurrentItem(index).start(mActivity);
                    }
                }
            });
        }
    }
}
