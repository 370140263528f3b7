// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
// A picker is its layout at the bottom of the activity's content, over a dimmed background;
// a tap on the background dismisses it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions options;
    protected final FrameLayout rootView;
    protected final FrameLayout contentContainer;
    protected final View customView;
    private Dialog dialog;

    public BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> dismiss());
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // With no layout resource this stub builds an empty column, while the library, when given
        // no custom listener, inflates its own layout with cancel and submit buttons.
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            customView = column;
        }
        contentContainer.addView(customView);
        if (options.customListener != null) {
            options.customListener.customLayout(customView);
        }
    }

    /** The wheel with {@code wheelId} inside the box {@code boxId} of the layout; both are added when the layout lacks them. */
    protected WheelView wheel(int boxId, int wheelId) {
        View box = customView.findViewById(boxId);
        if (!(box instanceof ViewGroup)) {
            LinearLayout row = new LinearLayout(customView.getContext());
            row.setId(boxId);
            row.setOrientation(LinearLayout.HORIZONTAL);
            ViewGroup parent = customView instanceof ViewGroup ? (ViewGroup) customView : contentContainer;
            parent.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            box = row;
        }
        View found = box.findViewById(wheelId);
        WheelView wheel;
        if (found instanceof WheelView) {
            wheel = (WheelView) found;
        } else {
            wheel = new WheelView(customView.getContext());
            wheel.setId(wheelId);
            ((ViewGroup) box).addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheel.setCyclic(false);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setAlphaGradient(options.alphaGradient);
        return wheel;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        Activity activity = activityOf(options.context);
        if (activity != null) {
            ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            content.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            dialog = new Dialog(options.context);
            dialog.setContentView(rootView);
            dialog.show();
        }
    }

    /**
     * Takes the picker off the screen at once; the library by default first plays an exit
     * animation before removing it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
