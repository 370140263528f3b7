/*
 * Base for data-bound dialogs that configure their window from overridable hooks while being
 * constructed. Each constructor calls initDialog. That method inflates the layout into binding and
 * sets the window to full width and to wrap-content or full height, anchored at gravity. It also
 * gives the window a transparent background and the chosen dim, applies the cancel rules and soft
 * input modes, and then calls initView. Dismissal is forwarded to onDismiss2, and showToast routes
 * messages through the owning BaseActivity when one can be found.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.base.BaseActivity;

import java.lang.ref.WeakReference;

public abstract class BaseDialog<DATA_BINDING extends ViewDataBinding> extends Dialog {

    public DATA_BINDING binding;
    /**
     * The three-argument constructor assigns gravity before initDialog reads it; the one-argument
     * constructor keeps this default of bottom.
     */
    public int gravity = Gravity.BOTTOM;
    public WeakReference<BaseActivity> activityRef;

    public BaseDialog(Context context) {
        super(context);
        // initDialog calls the subclass's getLayoutId and initView from inside this constructor,
        // before the subclass's own field initializers have run, so those overrides cannot rely on
        // subclass fields.
        initDialog(context);
    }

    public BaseDialog(Context context, int themeResId, int gravity) {
        super(context, themeResId);
        this.gravity = gravity;
        initDialog(context);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public int getDefaultSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }

    /**
     * 是否全屏高度
     */
    public boolean isFullHeight() {
        return false;
    }

    /**
     * 是否点击屏幕外部可以关闭弹窗，默认为true
     */
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public boolean isCancelableOnBack() {
        return true;
    }

    /**
     * 返回-1时不设置软键盘模式
     */
    public int getWindowSoftInputMode() {
        return -1;
    }

    /**
     * 设置背景陷蔽层透明度
     *
     * @return 透明度范围0.0~1.0之间
     */
    public float getDimAmount() {
        return 0.6f;
    }

    /**
     * 弹窗关闭时回调
     */
    public void onDismiss2() {

    }

    public final void setSoftInputMode2(int softInputMode) {
        final Window window = getWindow();
        window.setSoftInputMode(softInputMode);
    }

    public final void initDialog(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());

        final Window window = getWindow();
        if (-1 != getWindowSoftInputMode()) {
            window.setSoftInputMode(getWindowSoftInputMode());
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = isFullHeight() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = gravity;
        window.setAttributes(layoutParams);
        // A transparent decor view with no padding lets the layout's own background span the full
        // window width.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setDimAmount(getDimAmount());
        setCancelable(isCancelableOnBack());
        setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        setOnDismissListener(this::onDismissed);
        // Runs after the optional getWindowSoftInputMode step, so the default mode is the one the
        // window keeps.
        setSoftInputMode2(getDefaultSoftInputMode());
        initView();
    }

    private void onDismissed(final DialogInterface dialog) {
        onDismiss2();
    }

    public void showToast(String toastMessage) {
        BaseActivity baseActivity = getBaseActivity();
        if (null != baseActivity) {
            baseActivity.showMessage(toastMessage);
        }
    }

    public BaseActivity getBaseActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        // Dialog wraps the context it is given in a ContextThemeWrapper, so the activity is often
        // found only one level below, after unwrapping.
        Context context = getContext();
        if (context != null && context instanceof BaseActivity) {
            // Held weakly so the dialog does not keep the activity from being collected; later
            // calls return this cached reference.
            activityRef = new WeakReference<>((BaseActivity) context);
            return activityRef.get();
        }
        if (context != null && context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getBaseContext() != null
                && ((ContextThemeWrapper) context).getBaseContext() instanceof BaseActivity) {
            activityRef = new WeakReference<>((BaseActivity) ((ContextThemeWrapper) context).getBaseContext());
            return activityRef.get();
        }
        return null;
    }
}
