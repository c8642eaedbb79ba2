// Stand-in for RadioGroupLib's NestedRadioLayout (com.kyle.radiogrouplib; the library is not served
// here): a layout that acts as one radio button, however deeply it is nested. Tapping it checks it
// and unchecks the other NestedRadioLayouts of its group, the nearest enclosing view that holds more
// than one of them; a CompoundButton inside follows its checked state.
package com.kyle.radiogrouplib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class NestedRadioLayout extends LinearLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked = false;

    public NestedRadioLayout(Context context) {
        this(context, null);
    }

    public NestedRadioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedRadioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        syncButtons(this, checked);
        refreshDrawableState();
        if (checked) {
            for (NestedRadioLayout other : groupMembers()) {
                if (other != this) {
                    other.setChecked(false);
                }
            }
        }
    }

    @Override
    public void toggle() {
        // A radio is only ever checked by a tap.
        setChecked(true);
    }

    @Override
    public boolean performClick() {
        setChecked(true);
        return super.performClick();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The whole layout is the button: the views inside don't take the tap.
        return true;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    private static void syncButtons(ViewGroup group, boolean checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NestedRadioLayout) {
                continue;
            }
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                syncButtons((ViewGroup) child, checked);
            }
        }
    }

    /** The NestedRadioLayouts under the nearest ancestor that holds another one besides this. */
    private List<NestedRadioLayout> groupMembers() {
        List<NestedRadioLayout> found = new ArrayList<>();
        ViewParent parent = getParent();
        while (parent instanceof ViewGroup) {
            found.clear();
            collect((ViewGroup) parent, found);
            if (found.size() > 1) {
                return found;
            }
            parent = parent.getParent();
        }
        return found;
    }

    private static void collect(ViewGroup group, List<NestedRadioLayout> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NestedRadioLayout) {
                out.add((NestedRadioLayout) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, out);
            }
        }
    }
}
