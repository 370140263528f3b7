/*
 * Base for data-bound fragments that obtain an optional view model and track network changes. Its
 * LiveData signals become loading dialogs, toasts, status layouts, page closing and route
 * navigation. Setup follows the fragment lifecycle: initArguments in onCreate, then layout
 * inflation in onCreateView. Next come EventBus, view model, initView, observers and initData in
 * onViewCreated, and then the status layout and network listener in onViewStateRestored.
 * onDestroyView undoes the observer, binding, EventBus and network registrations, and onResume
 * fires onFirstResume once per instance.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.base.ActivityStack;
import app.core.router.RouteNavigator;
import app.core.util.ToastUtil;
import app.core.util.ViewModelUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.listener2.OnViewClickListener;
import app.ui.listener2.OnViewLongClickListener;
import app.ui.listener2.StatePlaceholder;

import com.blankj.utilcode.util.NetworkUtils;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.common.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Fragment基类，封装DataBinding与ViewModel的初始化及通用事件监听。
 */

public abstract class BaseFragment<DATA_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel<?>>
        extends Fragment {
    public LoadingDialog loadingDialog;
    public StatePlaceholder statusLayout;
    public DATA_BINDING binding;
    public VIEW_MODEL viewModel;
    /**
     * Read by isEventBusEnabled; set it before onViewCreated, since registration and
     * unregistration both check it.
     */
    public boolean eventBusEnabled = false;
    /**
     * Not reset when the view is recreated, so onFirstResume fires once per fragment instance, not
     * once per view.
     */
    public boolean firstResume = true;

    /**
     * 网络工具类回调
     */
    public NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            // A restored connection puts the status layout back to content before the subclass
            // hook runs.
            showContent();
            onNetworkReconnected();
        }

        @Override
        public void onDisconnected() {
            onNetworkDisconnected();
        }
    };

    /**
     * 绑定变量ID .
     */
    public int getVariableId() {
        return 0;
    }

    /**
     * 绑定布局ID .
     */
    public abstract int getLayoutId();

    /// 子类以 dataBinding 读取
    public DATA_BINDING getDataBinding() {
        return binding;
    }

    public Class<VIEW_MODEL> getViewModelClass() {
        return null;
    }

    public void initArguments() {

    }

    public abstract void initView();

    /**
     * The default scopes the view model to this fragment; an override returning another owner
     * makes getViewModel fetch from that owner's store instead.
     */
    public androidx.lifecycle.ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    private void onLoadingChanged(Boolean nonCancelable) {
        if (nonCancelable) {
            showNonCancelableLoading();
        } else {
            showLoading();
        }
    }

    private void onDataChanged(Object data) {
        dismissLoading();
    }

    private void handleToast(String tips) {
        showToast(tips);
    }

    private void handleErrorToast(String tips) {
        showErrorToast(tips);
    }

    private void handleWarning(String tips) {
        showWarning(tips);
    }

    private void handleClosePage(Boolean closePage) {
        if (closePage) {
            // Closes the host activity through ActivityStack, not just this fragment.
            ActivityStack.getInstance().finishActivity(getActivity());
        }
    }

    private void handleRouter(Map map) {
        navigateWithMap(map);
    }

    private void handleThrowable(Throwable throwable) {
        if (throwable != null) {
            // Any non-null error switches the status layout to its error view.
            showNetworkError();
        }
    }

    private void handleRefresh(Boolean refresh) {
        if (refresh) {
            // A true progress value restores the content view; false is ignored.
            showContent();
        }
    }

    /*监听，事件通知*/
    public void observeViewModel() {
        // Observers are tied to the view lifecycle, so they detach when the view is destroyed and
        // are added again when the view is recreated; with no view model nothing is observed.
        if (viewModel != null) {
            //finish监听
            viewModel.getLoadingDialog().observe(getViewLifecycleOwner(), this::onLoadingChanged);

            //数据返回通知监听
            viewModel.getSuccess().observe(getViewLifecycleOwner(), this::onDataChanged);

            //通用toast提示消息监听
            viewModel.getToast().observe(getViewLifecycleOwner(), (tips) -> this.handleToast(tips));

            // getMessage feeds showErrorToast and getTitle feeds showWarning, so overriding those
            // two methods changes how these messages appear.
            viewModel.getMessage().observe(getViewLifecycleOwner(), (tips) -> this.handleErrorToast(tips));

            /*通用警告*/
            viewModel.getTitle().observe(getViewLifecycleOwner(), (tips) -> this.handleWarning(tips));

            /*监听：关闭页面*/
            viewModel.getClosePage().observe(getViewLifecycleOwner(), (closePage) -> this.handleClosePage(closePage));

            /*路由监听*/
            viewModel.getResult().observe(getViewLifecycleOwner(), (map) -> this.handleRouter(map));

            /*网络请求异常*/
            viewModel.getError().observe(getViewLifecycleOwner(), (error) -> this.handleThrowable(error));

            /*恢复内容视图*/
            viewModel.getProgress().observe(getViewLifecycleOwner(), (refresh) -> this.handleRefresh(refresh));

        }
    }

    public void initData() {
    }

    public void navigate(String uri) {
        navigateWithParams(uri, null);
    }

    /**
     * Bundle params navigate once; for a Map, all entries go into one Bundle for a single
     * navigation, and every key and value must be a String or a ClassCastException is thrown. Any
     * other param type is ignored.
     */
    public void navigateWithParams(String uri, Object params) {
        if (params == null) {
            RouteNavigator.navigate(uri, getActivity());
        } else {
            if (params instanceof Bundle) {
                RouteNavigator.navigateWithBundle(uri, getActivity(), (Bundle) params);
            } else if (params instanceof Map) {
                Map paramArgs = (Map) params;
                Bundle bundle = new Bundle();
                for (Object key : paramArgs.keySet()) {
                    // Example: a map of id to "7" and tab to "2" becomes one Bundle with two
                    // string extras before the single navigation.
                    bundle.putString((String) key, ((String) paramArgs.get(key)));
                }
                RouteNavigator.navigateWithBundle(uri, getActivity(), bundle);
            }
        }
    }

    public void navigateWithMap(Map paramsMap) {
        if (paramsMap != null && !paramsMap.isEmpty()) {
            // Each key is a route uri and its value holds that route's params, so a map with two
            // keys opens two routes in the map's iteration order. A null value opens its route
            // with no extras, and a null or empty map does nothing.
            Set<String> keySet = paramsMap.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (!keySet.isEmpty() && iterator.hasNext()) {
                String uri = iterator.next();
                navigateWithParams(uri, paramsMap.get(uri));
            }
        }
    }

    /**
     * 获取DataBinding根视图
     */
    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * 设置点击事件 .
     */
    public void setClickListener(View view, View.OnClickListener clickListener) {
        // A null view is ignored rather than throwing.
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * 显示警告提示
     *
     * @param message 提示语内容
     */
    public void showWarning(String message) {
        // Warnings use the error-style toast.
        ToastUtil.showErrorToast(message);
    }

    /**
     * 展示加载弹框
     */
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

    /**
     * 展示不可取消的加载弹框
     */
    public void showNonCancelableLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 关闭加载弹框
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * 加载成功显示视图
     */
    public void showContent() {
        // statusLayout stays null until onViewStateRestored, so calls made from initView or
        // initData do nothing.
        if (statusLayout != null) {
            statusLayout.showContent();
        }
    }

    /**
     * 加载失败显示视图
     */
    public void showNetworkError() {
        if (statusLayout != null) {
            statusLayout.showError();
        }
    }

    /**
     * 显示错误提示
     *
     * @param message 错误提示消息
     */
    public void showErrorToast(String message) {
        ToastUtil.showSuccessToast(message);
    }

    /**
     * 常规提示消息
     *
     * @param message 提示语内容
     */
    public void showToast(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * 首次onResume时回调
     */
    public void onFirstResume() {
    }

    /**
     * 网络断开监听
     */
    public void onNetworkDisconnected() {
    }

    /**
     * 网络错误页点击重试
     */
    public void onRetry(View retryView) {
    }

    /**
     * 网络恢复监听
     */
    public void onNetworkReconnected() {
    }

    /**
     * 服务器错误页点击重试
     */
    public void onServerErrorRetry(View retryView) {
    }

    public boolean isEventBusEnabled() {
        return this.eventBusEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    /*填充布局*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //布局映射
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();//根节点
    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Each step is guarded, and any exception is swallowed so the finally block still
            // unregisters the network listener.
            if (viewModel != null) {
                getViewLifecycleOwner().getLifecycle().removeObserver(viewModel);
            }
            if (binding != null) {
                binding.unbind();
            }
            if (isEventBusEnabled()) {
                EventBus.getDefault().unregister(this);
            }

        } catch (Exception e) {

        } finally {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * True between onResume and onPause.
     */
    public boolean resumed = false;

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (firstResume) {
            firstResume = false;
            onFirstResume();
        }

    }

    /*生命周期初始化（先初始化ViewModel,再初始化布局）*/
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isEventBusEnabled()) {
            // Registered here and unregistered in onDestroyView, so registration follows each
            // view's lifetime.
            EventBus.getDefault().register(this);
        }
        // The view model comes first so initView can use it; observers come before initData so
        // results of requests started there are caught.
        initViewModel();
        initView();
        observeViewModel();
        initData();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated, so the status layout is built over a root view that initView
        // has already populated.
        initStatusLayout();
    }

    /**
     * 初始化状态布局
     */
    public void initStatusLayout() {
        View view = getRootView();
        if (view == null) {
            return;
        }
        // The network-error layout is used as the empty state, and its retry button fires on a
        // click.
        statusLayout = new StatePlaceholder.Builder(view)
                .setEmptyLayoutId(R.layout.layout_network_error)
                .setErrorLayoutId(R.layout.layout_server_error)
                .setEmptyButtonId(R.id.tvError)
                .setErrorButtonId(R.id.tvError)
                .setEmptyClickListener(new OnViewLongClickListener() {
                    @Override
                    public void onViewLongClick(View view) {
                        onRetry(view);
                    }
                })
                .setErrorClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        onServerErrorRetry(view);
                    }
                })
                .build();
        // Unregistering first leaves a single registration when the view is recreated and this
        // runs again.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    public void initViewModel() {
        // With no view model class, or before the layout is inflated, the fragment runs without a
        // view model and viewModel stays null.
        if (getViewModelClass() == null || binding == null)
            return;
        viewModel = ViewModelUtils.getViewModel(getViewModelStoreOwner(), getViewModelClass());
        getViewLifecycleOwner().getLifecycle().addObserver(viewModel);
        // The view lifecycle owner makes LiveData expressions in the layout update only while the
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Zero, the default, binds no layout variable; a positive id binds the view model into the
        // layout.
        if (getVariableId() > 0) {
            binding.setVariable(getVariableId(), viewModel);
        }
        // Forces the bindings to evaluate now rather than on the next frame.
        binding.executePendingBindings();
    }
}
