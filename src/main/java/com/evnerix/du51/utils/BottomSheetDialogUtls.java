/*
 * Builds each sheet from views made in code: newSheet gives a vertical white column with a title,
 * newRow appends a horizontal row, addCell adds a weighted cell, fillRow pads the last row and
 * addCancel closes the column. The post sheet is built only after the circle list request answers
 * with errcode "0" and a non-empty list. The share sheet is built at once from three fixed
 * platforms. Every cell and the cancel row dismiss the dialog first, and a cell's action then runs
 * on the context the sheet was opened with.
 */
package com.evnerix.du51.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.BottomSheetDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleEightCircleBean;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.post.PostActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * The two bottom sheets the app opens: the post sheet (pick the circle to post in) and the
 * share sheet (pick where to share a post). Both are grids of four columns with a cancel row,
 * built in code.
 */
public class BottomSheetDialogUtls {

    /**
     * Both the row break (i % COLUMNS) and fillRow's padding depend on this width.
     */
    private static final int COLUMNS = 4;

    /**
     * Loads the circles and lets the user pick the one to post in; the pick opens PostActivity
     * with "circleId" (the circle id as text) and "title" (the circle's name, the page title).
     */
    public static void showSimpleBottomSheetGrid(final Context context) {
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        // The token defaults to "", and a blank token leaves it out, so the request body is then
        // an empty JSON object.
        String token = (String) SectionUtils.get(context, "token", "");
        if (!StringUtls.isBlank(token)) object.put("token", token);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.CIRCLE_CIRCLE_LIST(), params, new BaseHttpRequestCallback<CircleEightCircleBean>() {
            @Override
            protected void onSuccess(CircleEightCircleBean bean) {
                // Any errcode other than the string "0", including null, goes to jungleErrcode
                // with its message, and no sheet is shown.
                if (!"0".equals(bean.getErrcode())) {
                    StringUtls.jungleErrcode(bean.getErrcode(), bean.getErrmsg());
                    return;
                }
                List<CircleEightCircleBean.DataBean> circles = bean.getData();
                // A null or empty list only toasts; nothing is built.
                if (CustomUtils.isEmpty(circles)) {
                    ToastUtils.toast("暂无可发帖的圈子");
                    return;
                }
                // The screen may have closed while the list loaded.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    // A context that is not an activity skips this check and still gets the sheet.
                    return;
                }
                // Final so the cell listeners can dismiss it.
                final BottomSheetDialog dialog = new BottomSheetDialog(context);
                LinearLayout sheet = newSheet(context, "选择发帖的圈子");
                // Null only until the first pass: i = 0 gives 0 % 4 == 0 and creates a row, so
                // addCell never sees null. With 6 circles, rows start at i = 0 and i = 4, and the
                // second row holds 2 cells.
                LinearLayout row = null;
                for (int i = 0; i < circles.size(); i++) {
                    final CircleEightCircleBean.DataBean circle = circles.get(i);
                    if (i % COLUMNS == 0) {
                        row = newRow(context, sheet);
                    }
                    ImageView icon = new ImageView(context);
                    icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    BindImgUtils.circleImage(icon, circle.getPic());
                    addCell(row, icon, circle.getTitle(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissed before the new screen starts, so the sheet does not stay
                            // behind it.
                            dialog.dismiss();
                            Intent intent = new Intent(context, PostActivity.class);
                            // The id is sent as text, e.g. 12 becomes "12".
                            intent.putExtra("circleId", String.valueOf(circle.getId()));
                            intent.putExtra("title", circle.getTitle());
                            context.startActivity(intent);
                        }
                    });
                }
                // For 6 circles, 6 % 4 = 2, so 2 spacers fill the last row.
                fillRow(context, row, circles.size());
                // Added after the grid, so the cancel row is the sheet's last child.
                addCancel(context, sheet, dialog);
                dialog.setContentView(sheet);
                dialog.show();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed request only toasts its message; no sheet appears.
                ToastUtils.toast(msg);
            }
        });
    }

    /**
     * Offers WeChat, QQ and Weibo; the pick shares the post's page (shares/shares_detail with the
     * post id) through the share service and toasts how it ended. The context must be an
     * activity, which the share service opens its page from.
     */
    public static void showShareBottomSheetGrid(final Context context, CircleListBean.DataBean item) {
        // E.g. a post with id 35 gives the detail address followed by "?id=35".
        final String url = ApiConfig.SHARES_SHARES_DETAIL() + "?id=" + item.getId();
        // Blank content becomes an empty description; other content goes through
        // StringUtls.utf8ToString first.
        final String description = StringUtls.isBlank(item.getContent()) ? "" : StringUtls.utf8ToString(item.getContent());
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout sheet = newSheet(context, "分享到");
        // One row is enough, since three platforms fit in a row of four.
        LinearLayout row = newRow(context, sheet);
        // These four arrays are parallel by index: index i gives one platform's name, mark, colour
        // and share target, so their lengths must match the loop's platforms.length.
        String[] names = {"微信", "QQ", "微博"};
        String[] marks = {"微", "Q", "博"};
        String[] colors = {"#09bb07", "#12b7f5", "#e6162d"};
        final SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA};
        for (int i = 0; i < platforms.length; i++) {
            final SHARE_MEDIA platform = platforms[i];
            addCell(row, badge(context, marks[i], colors[i]), names[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The cast runs at click time and throws ClassCastException if the context is
                    // not an activity.
                    share((Activity) context, platform, url, description);
                }
            });
        }
        // 3 % 4 = 3, so one spacer keeps the three cells at a quarter width each.
        fillRow(context, row, platforms.length);
        addCancel(context, sheet, dialog);
        dialog.setContentView(sheet);
        dialog.show();
    }

    private static void share(Activity activity, SHARE_MEDIA platform, String url, String description) {
        // The shared web page carries the post's address, a fixed title and the post text as its
        // description.
        UMWeb web = new UMWeb(url);
        web.setTitle("51度");
        web.setDescription(description);
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    // Nothing happens on start; result, error and cancel each end with their own
                    // toast.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.toast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.toast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.toast("分享已取消");
                    }
                })
                .share();
    }

    /**
     * A white sheet with a small grey title line on top.
     */
    private static LinearLayout newSheet(Context context, String title) {
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        // Top padding only; the rows and the cancel row add their own top spacing.
        sheet.setPadding(0, ViewSizeUtils.dip2px(12), 0, 0);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setGravity(Gravity.CENTER);
        sheet.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return sheet;
    }

    private static LinearLayout newRow(Context context, LinearLayout sheet) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 16dp above each row separates it from the title or the row before.
        row.setPadding(0, ViewSizeUtils.dip2px(16), 0, 0);
        sheet.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * One grid cell, a quarter of the row: a 48dp icon over its name.
     */
    private static void addCell(LinearLayout row, View icon, String name, View.OnClickListener listener) {
        Context context = row.getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // The icon is a 48dp square, so circle pictures and badges are the same size.
        int size = ViewSizeUtils.dip2px(48);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView nameView = new TextView(context);
        nameView.setText(name);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        nameView.setTextColor(Color.parseColor("#333333"));
        nameView.setGravity(Gravity.CENTER);
        // A long name is cut to one line, so all cells in a row keep the same height.
        nameView.setSingleLine(true);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = ViewSizeUtils.dip2px(6);
        cell.addView(nameView, nameParams);
        cell.setOnClickListener(listener);
        // Width 0 with weight 1 gives each cell an equal share; with four per row, each is a
        // quarter.
        row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Pads the last row with empty cells, so its cells keep the width of the full rows.
     */
    private static void fillRow(Context context, LinearLayout row, int count) {
        // E.g. count 8 gives 0 spacers and count 5 gives 4 - 1 = 3.
        int rest = count % COLUMNS == 0 ? 0 : COLUMNS - count % COLUMNS;
        for (int i = 0; i < rest; i++) {
            // A spacer with weight 1 and zero height takes a cell's width without drawing
            // anything.
            row.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        }
    }

    /**
     * A round coloured mark with a white character, standing for a platform's logo.
     */
    private static TextView badge(Context context, String mark, String color) {
        TextView badge = new TextView(context);
        // The platform colour fills an oval behind the centred white mark.
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.parseColor(color));
        badge.setBackground(disc);
        badge.setText(mark);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        badge.setGravity(Gravity.CENTER);
        return badge;
    }

    private static void addCancel(Context context, LinearLayout sheet, final BottomSheetDialog dialog) {
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setTextColor(Color.parseColor("#333333"));
        cancel.setGravity(Gravity.CENTER);
        int padding = ViewSizeUtils.dip2px(14);
        cancel.setPadding(0, padding, 0, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; no other action runs.
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 16dp separates the cancel row from the last grid row.
        params.topMargin = ViewSizeUtils.dip2px(16);
        sheet.addView(cancel, params);
    }
}
