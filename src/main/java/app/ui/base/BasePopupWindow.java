/*
 * Base for data-bound popup windows. The constructor inflates the layout into binding and sizes
 * the popup from the getWidth and getHeight overrides. It makes the popup focusable with a colored
 * background and no outside touches, then calls initView.
 */
package app.ui.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 基本的PopupWindow类，使用了ViewDataBinding
 */
public abstract class BasePopupWindow<DATA_BINDING extends ViewDataBinding> extends PopupWindow {
    public DATA_BINDING binding;

    public BasePopupWindow(Context context) {
        super(context);
        initPopup(context);
    }

    public final void initPopup(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        // getWidth is overridden, so this passes that value, match parent by default, rather than
        // any width set earlier.
        setWidth(getWidth());
        setHeight(getHeight());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
        setOutsideTouchable(false);
        // 初始化控件
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public int getBackgroundColor() {
        // Integer.MIN_VALUE is 0x80000000, which ColorDrawable reads as black at half alpha.
        return Integer.MIN_VALUE;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public abstract int getHeight();
}
