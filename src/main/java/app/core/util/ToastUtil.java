/*
 * Shows short toasts through blankj ToastUtils, using a TextView built from the application
 * context as the toast view. Every public entry point ends in showCustomToast: showToast centers
 * plain text, showToastAt takes a gravity, and the error and success variants add an icon from the
 * base resources. Null or empty text is dropped before any view is made.
 */
package app.core.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ConvertUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.welranex.cognition.base.R;

public class ToastUtil {
    public static void showToast(String txt) {
        ToastUtil.showToastAt(txt, Gravity.CENTER);
    }

    public static void showErrorToast(String txt) {
        ToastUtil.showCustomToast(txt, Gravity.CENTER, androidx.core.content.ContextCompat.getDrawable(Utils.getApp(), R.mipmap.toast_icon_error));
    }

    public static void showSuccessToast(String txt) {
        ToastUtil.showCustomToast(txt, Gravity.CENTER, androidx.core.content.ContextCompat.getDrawable(Utils.getApp(), R.mipmap.toast_icon_success));
    }

    public static void showToastAt(String txt, int gravity) {
        ToastUtil.showCustomToast(txt, gravity, null);
    }

    public static void showCustomToast(String txt, int gravity, Drawable icon) {
        if (TextUtils.isEmpty(txt))
            return;
        // Utils.getApp() supplies the application context, so a toast needs no Activity.
        TextView textView = new TextView(Utils.getApp());
        textView.setText(txt);
        textView.setBackground(androidx.core.content.ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_f2323232_6_corner_bg));
        textView.setTextSize(16.0F);
        // Sizes go through ConvertUtils.dp2px before use, and the maximum width makes long text wrap instead of
        // spanning the screen.
        textView.setMaxWidth(ConvertUtils.dp2px(262.0F));
        textView.setTextColor(Color.parseColor("#E6FFFFFF"));

        if (icon != null) {
            textView.setCompoundDrawablePadding(ConvertUtils.dp2px(4.0F));
            // The icon sits at the start edge at its intrinsic size, so in right-to-left layouts
            // it appears to the right of the text.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }

        // Padding and the wrap-content layout params size the toast to its text plus a 16dp
        // horizontal and 12dp vertical margin inside the rounded background.
        textView.setPadding(ConvertUtils.dp2px(16.0F), ConvertUtils.dp2px(12.0F), ConvertUtils.dp2px(16.0F), ConvertUtils.dp2px(12.0F));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(lp);
        ToastUtils o = ToastUtils.make();
        // Zero x and y offsets place the toast exactly at the given gravity, and
        // setDurationIsLong(false) selects the short duration.
        o.setGravity(gravity, 0, 0);
        o.setDurationIsLong(false);
        o.show(textView);
    }
}
