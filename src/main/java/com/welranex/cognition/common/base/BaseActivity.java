/*
 * Base screen for the app's activities: onCreate inflates the data-binding layout, attaches the
 * ViewModel, styles the status bar and builds an optional status placeholder. It then calls the
 * subclass hooks initParams, initView4 and initData, in that order. The ViewModel reports loading,
 * messages, errors, page closing and navigation through observed values, and observeViewModel
 * routes each one to the dialog, toast, placeholder or router methods here. Screen density is
 * rescaled on every create and resume so layouts match a 390 dp wide design. Most behaviour is
 * switched by small overridable getters such as getTransitionType, isNetworkErrorEnabled or
 * getStatusTargetView.
 */
package com.welranex.cognition.common.base;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.base.ActivityStack;
import app.base.AppInit;
import app.core.router.RouteNavigator;
import app.core.util.ToastUtil;
import app.core.util.ViewModelUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.listener2.OnViewClickListener;
import app.ui.listener2.OnViewLongClickListener;
import app.ui.listener2.StatePlaceholder;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.common.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class BaseActivity<DATA_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel<?>> extends androidx.appcompat.app.AppCompatActivity {

	/**
	 * Set in onCreate from getLayoutId before initViewModel runs, because initViewModel returns
	 * early while this is null.
	 */
	public DATA_BINDING binding;
	/**
	 * Stays null when getViewModelClass returns null, and then observeViewModel registers nothing.
	 */
	public VIEW_MODEL viewModel;
	/**
	 * Created on first use and then reused, so the cancelable flags set by the most recent show
	 * call are the ones in effect.
	 */
	public LoadingDialog loadingDialog;
	/**
	 * Only built when getStatusTargetView returns a view. While it is null, every placeholder
	 * method here does nothing and no network listener is registered.
	 */
	public StatePlaceholder statusLayout;

	// =======================
	// 设计稿参数
	// =======================
	public float baseDensity = 0f;       // 系统初始 density
	/**
	 * A baseDensity of zero means the values are not captured yet; adjustDensity stores the system
	 * density and scaledDensity the first time it runs in this instance.
	 */
	public float baseScaledDensity = 0f; // 系统初始 scaledDensity
	public float designWidth = 390f;     // 设计稿宽度 dp
	public float designDpi = 160f;       // 基准 dpi

	/**
	 * Read by the default isEventBusEnabled, so it must already be true when onCreate checks it
	 * for EventBus registration to happen.
	 */
	public boolean eventBusEnabled = false;

	/// 初始化ViewModel
	public void initViewModel() {
		if (getViewModelClass() == null || binding == null) return;
		// 当前 Activity ViewModel
		viewModel = ViewModelUtils.getViewModel(this, getViewModelClass());
		// This observer registration is undone in onDestroy.
		getLifecycle().addObserver(viewModel);

		binding.setLifecycleOwner(this);
		// A variable id of zero or less skips putting the ViewModel into the layout.
		if (getVariableId() > 0) {
			binding.setVariable(getVariableId(), viewModel);
		}

		// Applies the pending binding values now rather than on the next frame.
		binding.executePendingBindings();
	}

	// =======================
	// Networks 网络监听 NetworkUtils.OnNetworkStatusChangedListener 接口实现
	// =======================
	public void checkNetwork() {
		// Called from onResume; the error view appears only when statusLayout exists and
		// isNetworkErrorEnabled returns true.
		if (!NetworkUtils.isConnected()) {
			showNetworkError();
		}
	}

	/**
	 * Registered in initStatusLayout and removed in onDestroy. On reconnect it switches the
	 * placeholder back to its content before calling the subclass hook.
	 */
	public NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
		@Override
		public void onConnected(NetworkUtils.NetworkType networkType) {
			// 这里可以统一做状态复位
			showLoadingLayout(); // 自动恢复内容状态
			// 可以给子类提供扩展点
			onNetworkConnected();
		}

		@Override
		public void onDisconnected() {
			// 可以给子类提供扩展点
			onNetworkDisconnected();
		}
	};

	// 子类可重写，如果需要监听
	public void onNetworkDisconnected() {}
	public void onNetworkConnected() {}
	// =======================
	/// 跳转
	public void navigateToPath(String path) {
		navigateTo(path,null);
	}

	/// 跳转
	public void navigateTo(String path, Object param) {
		// The param type picks the call: null navigates plainly, a Bundle is passed through, and a
		// Map is copied into a Bundle; any other type starts no navigation.
		if (param == null) {
			RouteNavigator.navigate(path, this);
		}else if (param instanceof Bundle) {
			RouteNavigator.navigateWithBundle(path, this,(Bundle) param);
		} else if (param instanceof  Map) {
			Map paramMap = (Map) param;
			// All key/value pairs go into one bundle for a single navigation call; keys and
			// values must both be Strings or the casts throw.
			Bundle bundle = new Bundle();
			for (Object key : paramMap.keySet()) {
				bundle.putString((String) key,(String)paramMap.get(key));
			}
			RouteNavigator.navigateWithBundle(path, this, bundle);
		}
	}

	/// 跳转集合
	public void navigateToMap(Map navigateMap) {
		if (navigateMap == null || navigateMap.isEmpty()) return;
		Set keys = navigateMap.keySet();
		Iterator iterator = keys.iterator();
		// Each key is a route path and its value is the param for navigateTo, so a map with two
		// entries starts two navigations, in the map's iteration order.
		while (!keys.isEmpty() && iterator.hasNext()) {
			String path = (String) iterator.next();
			navigateTo(path, navigateMap.get(path));
		}
	}


	public void adjustDensity(Activity activity, Application application) {
		// Returning false from isDensityAdjustEnabled leaves the system metrics untouched.
		if (!isDensityAdjustEnabled()) return;

		DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();

		// 只在第一次记录系统初始值，保证计算稳定
		if (baseDensity == 0f) {
			baseDensity = appMetrics.density;
			baseScaledDensity = appMetrics.scaledDensity;
		}

		// 当前屏幕宽度 ÷ 设计图宽度
		float scale = appMetrics.widthPixels / designWidth;

		// 计算 density
		float targetDensity = scale;

		// scaledDensity = baseScaledDensity / baseDensity * targetDensity
		// 保持用户字体设置比例
		float targetScaledDensity = baseScaledDensity / baseDensity * targetDensity;

		// densityDpi = designDpi * scale
		int targetDensityDpi = (int) (designDpi * scale);

		// 修改 Application 的 DisplayMetrics
		appMetrics.density = targetDensity;
		appMetrics.scaledDensity = targetScaledDensity;
		appMetrics.densityDpi = targetDensityDpi;

		// 修改 Activity 的 DisplayMetrics
		DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
		activityMetrics.density = targetDensity;
		activityMetrics.scaledDensity = targetScaledDensity;
		activityMetrics.densityDpi = targetDensityDpi;
	}

	// 初始化监听
	public void observeViewModel() {
		// Each observer is tied to this activity's lifecycle, so no values are delivered after it
		// is destroyed.
		if (viewModel==null) return;
		// The names do not line up with the handlers: message shows the error toast and title the
		// warning toast.
		viewModel.getLoadingDialog().observe(this, this::handleLoading);
		viewModel.getSuccess().observe(this, this::onDismissLoadingRequested);
		viewModel.getToast().observe(this, this::onShowMessage);
		viewModel.getMessage().observe(this, this::onShowError);
		viewModel.getTitle().observe(this, this::onShowWarning);
		viewModel.getClosePage().observe(this, this::onClosePageRequested);
		viewModel.getResult().observe(this, this::onNavigateRequested);
		viewModel.getError().observe(this, this::onErrorOccurred);
		viewModel.getProgress().observe(this, this::onShowLoadingLayoutRequested);
	}
	//dispatchTouchEvent方法来处理点击事件
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		//按下得Action
		if (ev.getAction() == MotionEvent.ACTION_DOWN && shouldHideKeyboardOnTouch()) {
			KeyboardUtils.hideSoftInput(this);
		}
		return super.dispatchTouchEvent(ev);
	}
	public void setClickListenerSafe(View view, View.OnClickListener listener) {
		if (view != null) {
			view.setOnClickListener(listener);
		}
	}
	@Override
	public void finish() {
		super.finish();
		// The exit animation is set right after finish, which is when overridePendingTransition
		// applies to the closing screen.
		applyExitTransition();
	}

	////////////////////////////////////////////////////////
	// 显示消息
	////////////////////////////////////////////////////////
	public boolean shouldHideKeyboardOnTouch() {
		return true; // 默认需要
	}
	public int getSoftInputMode() {
		// 默认启用 adjustPan 模式，并隐藏软键盘
		return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
	}
	/**
	 * onCreate calls this before the layout is set.
	 */
	public final void setSoftInputMode3(int softInputMode) {
		getWindow().setSoftInputMode(softInputMode);
	}
	//显示警告信息
	public void showWarning(String warning) {
		ToastUtil.showErrorToast(warning);
	}
	public void showNetworkError() {
		if (statusLayout == null) return;
		if (isNetworkErrorEnabled()) {
			statusLayout.showErrorView();
		}
	}

	/**
	 * 显示Toast弹窗
	 * @param error
	 */
	public void showError(String error) {
		ToastUtil.showSuccessToast(error);
	}

	/**
	 * 显示Toast弹窗
	 * @param msgId
	 */
	public void showMessage(String msgId) {
		ToastUtil.showToast(msgId);
	}

	/////////////////////////////////loading
	public void showLoadingDialog() {
		// The same dialog instance is shared with showNonCancelableLoadingDialog; each call resets
		// both cancel flags.
		if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
		loadingDialog.setCancelable(true);
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingDialog.show();
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
		}
	}

	/**
	 * Shows the dialog in a form the user cannot dismiss.
	 */
	public void showNonCancelableLoadingDialog() {
		if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
	}

	public void showLoadingLayout() {
		if (statusLayout!=null)
			statusLayout.showContent();
	}

	public void closeActivity() {
		finish();
	}

	public void showErrorLayout() {
		if (statusLayout==null) return;
		statusLayout.showError();
	}

	public enum TransitionType {
		BOTTOM, NONE
	}

	////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////
	public TransitionType getTransitionType() {
		return TransitionType.NONE;
	}

	// =======================
	// 页面动画
	// =======================
	public final void applyEnterTransition() {
		// A null type and NONE both fall through without overriding the animation. onCreate calls
		// this before super.onCreate.
		if (getTransitionType()==null) return;
		switch (getTransitionType()) {
			case BOTTOM:
				overridePendingTransition(R.anim.anim_bottom_in_enter, R.anim.anim_stay);
				break;
			default:
				break;
		}
	}

	public final void applyExitTransition() {
		if (getTransitionType()==null) return;
		switch (getTransitionType()) {
			case BOTTOM:
				overridePendingTransition(R.anim.anim_stay, R.anim.anim_bottom_out_exit);
				break;
			default:
				break;
		}
	}
	/**
	 * 导航条颜色
	 * @return
	 */
	public int getTitleBarColor() {
		return Color.WHITE;
	}

	/**
	 * 是否适应系统窗口<br/>
	 * 该属性用于标记根 View 是否预留系统窗口空间，主要用于处理 状态栏/导航栏 的占位效果<br/>
	 * - true：系统会为根 View 预留状态栏和导航栏的空间（避免内容被状态栏/导航栏遮挡） <br/>
	 * - false：根 View 占据整个屏幕，不会为系统栏预留空间（需要自行处理布局）<br/>
	 * 该属性默认为true
	 * @return
	 */
	public boolean isFitsSystemWindows() {
		return true;
	}
	/**
	 * 状态栏颜色设置
	 * @return
	 */
	public int getStatusBarColor() {
		return Color.WHITE;
	}
	/**
	 * 状态栏样式设置
	 * @return
	 */
	public BarHide getStatusBarFlag() {
		return BarHide.FLAG_SHOW_BAR;
	}

	/**
	 * 透明状态栏开关
	 * @return
	 */
	public boolean isStatusBarTransparent(){
		return false;
	}
	public final void initStatusBar() {
		 ImmersionBar immersionBar = ImmersionBar
				.with(this)
				.statusBarDarkFont(isFitsSystemWindows());
		// A transparent status bar skips the colour and auto dark-mode settings.
		if (!isStatusBarTransparent()) {
			immersionBar
					.statusBarColorInt(getStatusBarColor())
					.autoDarkModeEnable(true);
		}

		// A title bar colour of 0 leaves the navigation bar colour unchanged.
		if (getTitleBarColor() != 0) immersionBar.navigationBarColorInt(getTitleBarColor());
		immersionBar.hideBar(getStatusBarFlag());
		// init applies all the options gathered above, so it has to come last.
		immersionBar.init();

	}
	public void initStatusLayout(){
		View statusLayoutView = getStatusTargetView();
		if (statusLayoutView==null) return;
		//初始化加载布局
		statusLayout = new StatePlaceholder.Builder(statusLayoutView)
				.setEmptyLayoutId(R.layout.layout_network_error)
				.setErrorLayoutId(R.layout.layout_server_error)
				.setEmptyButtonId(R.id.tvError)
				.setErrorButtonId(R.id.tvError)
				.setEmptyClickListener(new OnViewLongClickListener() {
					@Override
					public void onViewLongClick(View view) {
						onNetworkErrorRetryClick(view);
					}
				})
				.setErrorClickListener(new OnViewClickListener() {
					@Override
					public void onViewClick(View view) {
						onServerErrorRetryClick(view);
					}
				})
				.build();
		//网络检测
		NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
		NetworkUtils.registerNetworkStatusChangedListener(networkListener);
	}
	// =======================
	// 页面生命周期
	// =======================
	@Override
	public void onCreate(Bundle savedInstanceState) {
		//初始化动画
		applyEnterTransition();
		super.onCreate(savedInstanceState);
        // Pushed here and handed back to ActivityStack in onDestroy.
        ActivityStack.getInstance().push(this);

		// Injection fills the routed fields before initParams and initView4 read them.
		com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
		// This uses the same flag check as onDestroy, so isEventBusEnabled must return the same
		// value at both points.
		if (isEventBusEnabled()) org.greenrobot.eventbus.EventBus.getDefault().register(this);
		setSoftInputMode3(getSoftInputMode());
		//设置密度
		adjustDensity(this, AppInit.getApplication());
		binding = androidx.databinding.DataBindingUtil.setContentView(this, getLayoutId());
		initViewModel();
		initStatusBar();
		initStatusLayout();
		// initParams receives savedInstanceState, which is null on first creation.
		initParams(savedInstanceState);
		initView4();
		observeViewModel();
		initData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
		if (viewModel != null) getLifecycle().removeObserver(viewModel);
		if (this.binding!=null) this.binding.unbind();
		if (isEventBusEnabled()) org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
		// 取消注册网络监听
		NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		//设置密度
		adjustDensity(this, AppInit.getApplication());
		checkNetwork();
	}

	/**
	 * 获取 layout-resid
	 * 布局文件id
	 * @return
	 */
	public abstract int getLayoutId();

	/// 子类以 dataBinding / mViewModel 读取
	public DATA_BINDING getDataBinding() {
		return binding;
	}

	public VIEW_MODEL getMViewModel() {
		return viewModel;
	}
	/**
	 * 设置ViewModel
	 * @return
	 */
	public Class<VIEW_MODEL> getViewModelClass() {
		// The default of null means the activity has no ViewModel.
		return null;
	};
	/**
	 * 初始化View
	 */
	public abstract void initView4();
	/**
	 * 初始化页面参数
	 */
	public void initParams(Bundle intent) {
	}

	/**
	 * DataBinding后的数据定义
	 * @return
	 */
	public int getVariableId() {
		// The default of 0 means no layout variable is bound.
		return 0;
	}
	/**
	 * 初始化数据、接口调用在这里
	 */
	public void initData() {
	}
	// =======================
	// 是否适应屏幕密度，默认开启
	// =======================
	public boolean isDensityAdjustEnabled() {
		return true;
	}

	/**
	 * 网络重连点击
	 * @param view
	 */
	public void onNetworkErrorRetryClick(View view) {
	}

	/**
	 * 服务异常重试
	 * @param view
	 */
	public void onServerErrorRetryClick(View view) {
	}

	private void handleLoading(Boolean loading) {
		// True shows the non-cancelable dialog and false the cancelable one; a null value throws
		// on unboxing.
		if (loading) showNonCancelableLoadingDialog();
		else showLoadingDialog();
	}

	private void onDismissLoadingRequested(Object event) {
		dismissLoadingDialog();
	}

	private void onShowMessage(String msgId) {
		showMessage(msgId);
	}

	private void onShowError(String msgId) {
		showError(msgId);
	}

	private void onShowWarning(String msgId) {
		showWarning(msgId);
	}

	private void onClosePageRequested(Boolean closePage) {
		// Only true closes the page; false does nothing.
		if (closePage) this.finish();
	}

	private void onNavigateRequested(Map navigateMap) {
		navigateToMap(navigateMap);
	}

	private void onErrorOccurred(Throwable throwable) {
		// A null error is ignored, so clearing the value does not switch to the error layout.
		if (throwable==null) return;
		showErrorLayout();
	}
	private void onShowLoadingLayoutRequested(Boolean loading) {
		// Only true switches to the content view; false does nothing.
		if (loading) showLoadingLayout();
	}
	/**
	 * The default of null means no placeholder and no network listener.
	 */
	public View getStatusTargetView() {return null;}
	public boolean isNetworkErrorEnabled() {
		// With the default of false, checkNetwork never shows the error view.
		return false;
	}
	public boolean isEventBusEnabled() {
		return this.eventBusEnabled;
	}
}
