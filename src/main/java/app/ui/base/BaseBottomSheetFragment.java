/*
 * Base for data-bound bottom sheet dialogs. It inflates the layout into a binding, optionally
 * obtains a view model, and wires that model's loading, success and toast LiveData to a shared
 * loading dialog and to toasts. By default it stretches the sheet to 86% of screen height, fully
 * expanded. onViewCreated fixes the setup order subclasses rely on: EventBus registration, view
 * model, initView, observers, then initData. Registration is paired with unregistration in
 * onDestroyView, and both depend on isEventBusEnabled.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.core.util.ToastUtil;
import app.core.util.ViewModelUtils;
import app.ui.dialog.LoadingDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.common.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部弹出框基类，封装了MVVM架构。
 */
public abstract class BaseBottomSheetFragment<DATA_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel<?>> extends BottomSheetDialogFragment {

    public LoadingDialog loadingDialog;
    public DATA_BINDING binding;
    public VIEW_MODEL viewModel;

    public boolean isFullHeight() {
        return true;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public abstract int getLayoutId();

    public int getVariableId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the root's layout width and height attributes have no
        // container to apply to; the inflater passed in is not used.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isEventBusEnabled())
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFullHeight()) {
            FrameLayout frameLayout = getDialog().findViewById(R.id.design_bottom_sheet);
            // 拿到bottomSheet的宽高
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            // For a 2,000-pixel screen this sets 1,720 pixels; the int cast truncates the float
            // product.
            layoutParams.height = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.86f);
            BottomSheetBehavior behavior = (BottomSheetBehavior) BottomSheetBehavior.from(frameLayout);
            // 设置bottomSheet刚弹出式的状态
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isEventBusEnabled())
            EventBus.getDefault().register(this);
        // initViewModel runs before initView so subclasses can use viewModel there, and observers
        // are attached before initData so results of requests it starts are caught.
        initViewModel();
        initView();
        observeViewModel();
        initData();
    }

    public void initViewModel() {
        // With no view model class the sheet works without one; viewModel stays null and
        // observeViewModel attaches nothing.
        if (getViewModelClass() == null || binding == null)
            return;
        viewModel = ViewModelUtils.getViewModel(this, getViewModelClass());
        // The view model follows the view's lifecycle, and the binding's lifecycle owner lets
        // LiveData expressions in the layout update while the view is alive.
        getViewLifecycleOwner().getLifecycle().addObserver(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Zero means no layout variable; a positive binding variable id receives the view model.
        if (getVariableId() > 0)
            binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
    }

    public Class<VIEW_MODEL> getViewModelClass() {
        return null;
    }

    public void initData() {

    }

    public abstract void initView();

    public void observeViewModel() {
        if (viewModel != null) {
            viewModel.getLoadingDialog().observe(getViewLifecycleOwner(), this::onLoadingChanged);
            viewModel.getSuccess().observe(getViewLifecycleOwner(), this::onDataChanged);
            viewModel.getToast().observe(getViewLifecycleOwner(), this::handleToast);
        }
    }

    private void handleToast(String tips) {
        showMessage(tips);
    }

    private void onLoadingChanged(Boolean nonCancelable) {
        // True from the view model selects a dialog that a back press and outside taps cannot
        // cancel.
        if (nonCancelable) {
            showNonCancelableLoading();
        } else {
            showLoading();
        }
    }

    private void onDataChanged(Object data) {
        // Any success value, whatever its content, closes the loading dialog.
        dismissLoading();
    }

    public void showLoading() {
        // One dialog is created lazily and reused; each show call resets its cancel flags to match
        // the requested mode.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.show();
    }

    public void showNonCancelableLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
