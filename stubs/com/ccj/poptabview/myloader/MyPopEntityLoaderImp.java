// Stand-in for the MyPopEntityLoaderImp of PopsTabView's sample (com.ccj.poptabview; the library is
// not served here): the drop-downs. Kind 6 shows one row of sub-choices under each choice's name
// (a choice per row, or several when multiple); every other kind shows the choices themselves. A
// single choice is reported as soon as it is tapped (tapped again it is cleared); otherwise "重置"
// clears and "确定" reports.
package com.ccj.poptabview.myloader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.loader.PopEntityLoader;

import java.util.ArrayList;
import java.util.List;

public class MyPopEntityLoaderImp implements PopEntityLoader {

    private static final int TYPE_ROWS = 6;
    private static final int MULTIPLY = 2;
    private static final int COLUMNS = 4;
    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_ACTIVE = 0xFF01A2FF;

    @Override
    public View getPopEntity(Context context, List<BaseFilterTabBean> data, int filterType, int singleOrMultiply,
                             OnFilterSetListener listener) {
        return new FilterPanel(context, data, filterType == TYPE_ROWS, singleOrMultiply == MULTIPLY, listener).root;
    }

    private static class FilterPanel {
        final Context context;
        final boolean multiply;
        final boolean instant;
        final OnFilterSetListener listener;
        final LinearLayout root;
        /** One group of chips per row of choice, or a single group for a flat list. */
        final List<List<TextView>> groups = new ArrayList<>();
        final List<List<BaseFilterTabBean>> groupItems = new ArrayList<>();

        FilterPanel(Context context, List<BaseFilterTabBean> data, boolean rows, boolean multiply,
                    OnFilterSetListener listener) {
            this.context = context;
            this.multiply = multiply;
            this.instant = !rows && !multiply;
            this.listener = listener;
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setPadding(dp(12), dp(8), dp(12), dp(8));
            if (rows) {
                for (BaseFilterTabBean bean : data) {
                    TextView name = new TextView(context);
                    name.setText(bean.getTab_name());
                    name.setTextColor(0xFF333333);
                    name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    name.setPadding(0, dp(8), 0, dp(4));
                    body.addView(name);
                    List<BaseFilterTabBean> children = new ArrayList<>();
                    if (bean.getTabs() != null) {
                        children.addAll(bean.getTabs());
                    }
                    addGroup(body, children);
                }
            } else {
                addGroup(body, data);
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(body);
            int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5f);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.min(maxHeight, measuredHeight(body))));

            if (!instant) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                TextView reset = button("重置", 0xFF333333, 0xFFF2F2F2);
                reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (List<TextView> group : groups) {
                            for (TextView chip : group) {
                                setChecked(chip, false);
                            }
                        }
                    }
                });
                TextView confirm = button("确定", Color.WHITE, COLOR_ACTIVE);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        report();
                    }
                });
                buttons.addView(reset, new LinearLayout.LayoutParams(0, dp(44), 1));
                buttons.addView(confirm, new LinearLayout.LayoutParams(0, dp(44), 1));
                root.addView(buttons);
            }
        }

        int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }

        int measuredHeight(View view) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return view.getMeasuredHeight();
        }

        TextView button(String text, int textColor, int background) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(textColor);
            button.setBackgroundColor(background);
            return button;
        }

        void addGroup(LinearLayout body, List<BaseFilterTabBean> items) {
            final List<TextView> chips = new ArrayList<>();
            LinearLayout row = null;
            for (int i = 0; i < items.size(); i++) {
                if (i % COLUMNS == 0) {
                    row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    body.addView(row);
                }
                final TextView chip = new TextView(context);
                chip.setText(items.get(i).getTab_name());
                chip.setGravity(Gravity.CENTER);
                chip.setSingleLine(true);
                chip.setEllipsize(TextUtils.TruncateAt.END);
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                chip.setPadding(dp(4), dp(7), dp(4), dp(7));
                setChecked(chip, false);
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean checked = !chip.isSelected();
                        if (checked && !multiply) {
                            for (TextView other : chips) {
                                setChecked(other, false);
                            }
                        }
                        setChecked(chip, checked);
                        if (instant) {
                            report();
                        }
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                lp.setMargins(dp(4), dp(4), dp(4), dp(4));
                row.addView(chip, lp);
                chips.add(chip);
            }
            // The last row keeps its chips the width of the others.
            if (row != null) {
                for (int i = items.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                    View space = new View(context);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0, 1);
                    lp.setMargins(dp(4), 0, dp(4), 0);
                    row.addView(space, lp);
                }
            }
            groups.add(chips);
            groupItems.add(new ArrayList<>(items));
        }

        void setChecked(TextView chip, boolean checked) {
            chip.setSelected(checked);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(4));
            background.setColor(checked ? 0x1A01A2FF : 0xFFF5F5F5);
            background.setStroke(Math.max(1, dp(1) / 2), checked ? COLOR_ACTIVE : 0xFFF5F5F5);
            chip.setBackground(background);
            chip.setTextColor(checked ? COLOR_ACTIVE : COLOR_NORMAL);
        }

        void report() {
            List<BaseFilterTabBean> selected = new ArrayList<>();
            for (int g = 0; g < groups.size(); g++) {
                List<TextView> chips = groups.get(g);
                for (int i = 0; i < chips.size(); i++) {
                    if (chips.get(i).isSelected()) {
                        selected.add(groupItems.get(g).get(i));
                    }
                }
            }
            listener.onFilterSet(selected);
        }
    }
}
