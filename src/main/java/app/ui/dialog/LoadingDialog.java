/*
 * Shows a small loading dialog that is built lazily. LoadingDialog keeps the context and the
 * cancel settings, and the first show creates the inner ProgressDialog, applies those settings and
 * then reuses it. ProgressDialog inflates its layout in onCreate into a 60dp square, finds the
 * loading indicator, and starts the indicator once the dialog is displayed. The setters update the
 * stored flags and, if the dialog already exists, forward them to it.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.core.util.DensityUtils;

import com.welranex.cognition.common.R;
import com.welranex.cognition.common.widget.load.AVLoadingIndicatorView;

/**
 * 加载dialog
 */
public class LoadingDialog {
    public Context context;
    public boolean cancelable = false;
    public boolean canceledOnTouchOutside = false;
    /**
     * Null until the first show, so cancel and the setters skip it until then.
     */
    public ProgressDialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * The flag is stored so that a dialog created later picks it up, and it is applied at once if
     * the dialog already exists.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    public void show() {
        // Built once and reused, so later calls to show redisplay the same dialog with the flags
        // it was given.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        dialog.show();
    }

    public static class ProgressDialog extends AlertDialog {
        public AVLoadingIndicatorView indicatorView;

        public ProgressDialog(Context context) {
            this(context, R.style.ProgressDialogStyle);
        }

        @Override
        public void cancel() {
            super.cancel();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Context context = getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress_layout, null, false);
            // Both sides are 60dp converted to pixels, for example 120px on a screen with density
            // 2.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dpToPx(context, 60.0F), DensityUtils.dpToPx(context, 60.0F));
            setContentView(view, layoutParams);
            indicatorView = view.findViewById(R.id.mAviProgress);
        }

        @Override
        public void show() {
            super.show();
            // indicatorView is assigned in onCreate, which super.show() runs on first display, so
            // it is set by the time this line runs.
            indicatorView.show();
        }

        public ProgressDialog(Context context, int theme) {
            super(context, theme);
        }
    }

}
