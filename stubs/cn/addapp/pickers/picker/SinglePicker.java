// Stand-in for AndroidPicker's SinglePicker (cn.addapp.pickers; the library is not served here): one
// wheel over a list of items, each shown as formatToString gives it; submit reports the item the
// wheel rests on to the OnItemPickListener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.widget.WheelView;

public class SinglePicker<T> extends WheelPicker {

    private final List<T> items = new ArrayList<>();
    private int selectedIndex = 0;
    private int itemWidth = 0;
    private WheelView wheel;
    private OnItemPickListener<T> onItemPickListener;
    private OnSingleWheelListener onSingleWheelListener;

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /** The text shown for an item; the item's toString unless a subclass says otherwise. */
    protected String formatToString(T item) {
        return String.valueOf(item);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            if (wheel != null) {
                wheel.setSelectedIndex(index);
            }
        }
    }

    /** The wheel's width in px. */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        if (wheel != null) {
            wheel.setItemWidth(itemWidth);
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void setOnSingleWheelListener(OnSingleWheelListener listener) {
        onSingleWheelListener = listener;
    }

    @Override
    protected View makeCenterView() {
        final List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(formatToString(item));
        }
        wheel = createWheel();
        wheel.setItems(texts);
        wheel.setSelectedIndex(selectedIndex);
        wheel.setItemWidth(itemWidth);
        wheel.setOnWheelListener(new WheelView.OnWheelListener() {
            @Override
            public void onWheeled(int index) {
                selectedIndex = index;
                if (onSingleWheelListener != null) {
                    onSingleWheelListener.onWheeled(index, texts.get(index));
                }
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                weightEnable || itemWidth <= 0 ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        wheel.setLayoutParams(lp);
        return wheel;
    }

    @Override
    public void onSubmit() {
        if (onItemPickListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
