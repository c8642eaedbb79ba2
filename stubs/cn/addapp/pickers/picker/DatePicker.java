// Stand-in for AndroidPicker's DatePicker (cn.addapp.pickers; the library is not served here): year,
// month and day wheels between a first and a last date; submit reports the date as "yyyy", "MM",
// "dd" to the OnYearMonthDayPickListener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.addapp.pickers.widget.WheelView;

public class DatePicker extends WheelPicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear;
    private int endMonth;
    private int endDay;
    private int year, month, day;
    private WheelView yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        endYear = today.get(Calendar.YEAR);
        endMonth = today.get(Calendar.MONTH) + 1;
        endDay = today.get(Calendar.DAY_OF_MONTH);
        year = startYear;
        month = startMonth;
        day = startDay;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    private int firstMonth(int y) {
        return y == startYear ? startMonth : 1;
    }

    private int lastMonth(int y) {
        return y == endYear ? endMonth : 12;
    }

    private int firstDay(int y, int m) {
        return y == startYear && m == startMonth ? startDay : 1;
    }

    private int lastDay(int y, int m) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(y, m - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return y == endYear && m == endMonth ? Math.min(endDay, max) : max;
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, i < 100 ? "%02d" : "%d", i));
        }
        return list;
    }

    private void fillMonths() {
        int from = firstMonth(year);
        int to = lastMonth(year);
        month = Math.max(from, Math.min(to, month));
        monthWheel.setItems(numbers(from, to));
        monthWheel.setSelectedIndex(month - from);
    }

    private void fillDays() {
        int from = firstDay(year, month);
        int to = lastDay(year, month);
        day = Math.max(from, Math.min(to, day));
        dayWheel.setItems(numbers(from, to));
        dayWheel.setSelectedIndex(day - from);
    }

    private View column(WheelView wheel, String label) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.HORIZONTAL);
        column.setGravity(Gravity.CENTER);
        column.addView(wheel, new LinearLayout.LayoutParams(
                weightEnable ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                weightEnable ? 1 : 0));
        TextView unit = new TextView(activity);
        unit.setText(label);
        unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        unit.setTextColor(selectedTextColor);
        column.addView(unit);
        column.setLayoutParams(new LinearLayout.LayoutParams(
                weightEnable ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                weightEnable ? 1 : 0));
        return column;
    }

    @Override
    protected View makeCenterView() {
        if (year < startYear || year > endYear) {
            year = startYear;
        }
        yearWheel = createWheel();
        monthWheel = createWheel();
        dayWheel = createWheel();
        yearWheel.setItems(numbers(startYear, endYear));
        yearWheel.setSelectedIndex(year - startYear);
        fillMonths();
        fillDays();
        yearWheel.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onWheeled(int index) {
                year = startYear + index;
                fillMonths();
                fillDays();
            }
        });
        monthWheel.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onWheeled(int index) {
                month = firstMonth(year) + index;
                fillDays();
            }
        });
        dayWheel.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onWheeled(int index) {
                day = firstDay(year, month) + index;
            }
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(column(yearWheel, "年"));
        layout.addView(column(monthWheel, "月"));
        layout.addView(column(dayWheel, "日"));
        return layout;
    }

    @Override
    public void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(String.valueOf(year),
                    String.format(Locale.US, "%02d", month), String.format(Locale.US, "%02d", day));
        }
    }
}
