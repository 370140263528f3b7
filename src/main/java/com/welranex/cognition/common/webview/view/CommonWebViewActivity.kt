/*
 * Web page screen reached through the ARouter path in its @Route annotation; it lays the page out
 * under a configurable title bar. initView4 first lets the base class parse the intent and find
 * the WebViewState, then applies the options to the bound views and attaches that state as a
 * fragment in frameLayout. The state's callbacks then drive the progress bar and the title text,
 * and scrolling fades the title bar background and swaps the icon and text colours. Back, share
 * and right-text clicks go through companion functions. Back delegates to handleBack, share
 * dispatches a native share call over the JS bridge, and the right text posts an ObjectHolder on
 * EventBus.
 */
package com.welranex.cognition.common.webview.view

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import app.url.UrlConfig.NativeMethodNames as JsMethodNames
import app.core.util.DensityUtils as DpUtils
import app.BR
import app.cognition.databinding.WebViewBindingBase
import app.model.box.ObjectHolder
import app.util.JsonUtils
import app.webview.jsbridge.JsBridgeHelper
import com.blankj.utilcode.util.ClickUtils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo
import org.greenrobot.eventbus.EventBus

@Route(path = "/webview/view/base_webview_activity")
class CommonWebViewActivity : BaseWebViewActivity<WebViewBindingBase, CommonWebViewModel>() {

    private fun commitFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The transaction is created at once, but add and commit are deferred to a runnable posted
        // on frameLayout, which runs on the UI thread after the current work, when the container
        // view is attached.
        dataBinding.frameLayout?.post {
            attachFragment(this, fragmentTransaction)
        }
    }

    private fun updateTitleBar() {
        dataBinding?.titleLayout?.visibility = if (getShowTitleBar() == true) View.VISIBLE else View.GONE
        dataBinding?.backgroundImage?.visibility = if (getShowTitleBar() == true) View.VISIBLE else View.GONE
        // Only 1 or 0 is set here; when showTitleBarBg is false, onScrollChanged later overwrites
        // the alpha from the scroll position.
        dataBinding?.backgroundImage?.setAlpha(if (getShowTitleBarBg() == true) 1f else 0f)
        if (getTitleBarBgColor() != 0) {
            dataBinding?.backgroundImage?.setBackgroundColor(getTitleBarBgColor())
        }
        // The title shows when showTitle is set and the background is opaque, or when it is
        // forced; otherwise it is INVISIBLE and keeps its space. Example: showTitle true with
        // showTitleBarBg false gives alpha 0, so the title stays hidden unless forced.
        val visibility = if (getShowTitle() == true && dataBinding?.backgroundImage?.alpha == 1f) {
            View.VISIBLE
        } else if (getShowTitleForce() == true) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        dataBinding?.titleText?.visibility = visibility
        // Forced titles start white; a non-zero element colour applied next overrides that.
        if (getShowTitleForce() == true) {
            dataBinding?.titleText?.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
        }
        if (getTitleBarElementColor() != 0) {
            dataBinding?.titleText?.setTextColor(getTitleBarElementColor())
        }
        dataBinding?.guideLine?.visibility = if (getShowPagePadding() == true) View.VISIBLE else View.GONE
        val backDrawable = ContextCompat.getDrawable(this, R.drawable.icon_nav_back_white)
        // mutate gives the share icon its own drawable state, so tinting it here does not change
        // other users of the same resource.
        val shareDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_share_h5)?.mutate()
        // A non-zero element colour wins; otherwise icons are black on an opaque background and
        // white on a transparent one.
        if (getTitleBarElementColor() == 0) {
            if (getShowTitleBarBg() == true) {
                backDrawable?.setTint(ContextCompat.getColor(this, R.color.color_000000))
                shareDrawable?.setTint(ContextCompat.getColor(this, R.color.color_000000))
            } else {
                backDrawable?.setTint(ContextCompat.getColor(this, R.color.color_ffffff))
                shareDrawable?.setTint(ContextCompat.getColor(this, R.color.color_ffffff))
            }
        } else {
            backDrawable?.setTint(getTitleBarElementColor())
            shareDrawable?.setTint(getTitleBarElementColor())
        }
        dataBinding?.backImage?.setImageDrawable(backDrawable)
        dataBinding?.shareImage?.setImageDrawable(shareDrawable)
        if (getShowTitleBelow() == true) {
            val layoutParamsFrameLayout = dataBinding?.frameLayout?.layoutParams
            // The web container is placed below llTitle only when its params are RelativeLayout
            // params; otherwise the title bar stays over the page.
            if (layoutParamsFrameLayout is RelativeLayout.LayoutParams) {
                layoutParamsFrameLayout.addRule(RelativeLayout.BELOW, R.id.llTitle)
                dataBinding?.frameLayout?.setLayoutParams(layoutParamsFrameLayout)
            }
        }
        dataBinding?.shareImage?.visibility = if (getShowShare() == true) View.VISIBLE else View.INVISIBLE
        // The right-hand button and its click listener are set up only when the right text is
        // non-empty.
        if (TextUtils.isEmpty(getRightText())) {
            dataBinding?.rightContainer?.visibility = View.GONE
        } else {
            dataBinding?.rightContainer?.visibility = View.VISIBLE
            dataBinding?.rightText?.text = getRightText() ?: ""
            dataBinding?.rightContainer?.setOnClickListener { onRightTextClick(this, it) }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Shown at page start only if progress is enabled; onPageFinished hides it again.
        dataBinding?.progressIndicator?.visibility = if (getProgressEnabled() == true) View.VISIBLE else View.GONE
    }

    fun setTitleBarVisible(visible: Boolean) {
        dataBinding?.shareImage?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        dataBinding?.titleText?.setAlpha(if (visible) 1f else 0f)
    }

    override fun initData() {
        // Debounced, so rapid repeated taps on share produce a single dispatch.
        ClickUtils.applySingleDebouncing(dataBinding?.shareImage) { view -> onShareClick(view) }
        dataBinding?.backImage?.setOnClickListener { view -> onBackClick(this, view) }
    }

    override fun getViewModelClass(): Class<CommonWebViewModel> {
        return CommonWebViewModel::class.java
    }

    override fun getStatusTargetView(): View {
        return dataBinding.frameLayout
    }

    override fun initView4() {
        // super must run first: it parses the intent and finds the state that updateTitleBar and
        // commitFragment read.
        super.initView4()
        initView()
    }

    override fun addCustomView(view: View?) {
        dataBinding?.frameLayout?.addView(view)
    }

    override fun removeCustomView(view: View?) {
        dataBinding?.frameLayout?.removeView(view)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        dataBinding?.progressIndicator?.visibility = View.GONE
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (getProgressEnabled() == true) {
            dataBinding?.progressIndicator?.setProgress(newProgress)
        }
    }

    fun initView() {
        updateTitleBar()
        commitFragment()
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        // With a permanently opaque background, scrolling changes nothing.
        if (getShowTitleBarBg() == true) {
            return
        }
        // Fraction of a 128dp scroll distance; for example, at 3x density 128dp is 384px, so top
        // 192 gives 0.5, and the dark-icon branch starts once top passes about 307px.
        val alpha = top.toFloat() / DpUtils.dpToPx(128f).toFloat()
        // Fresh drawables are loaded and tinted on every scroll event, then set on both icons
        // below.
        val backDrawable = ContextCompat.getDrawable(this, R.drawable.icon_nav_back_white)
        val shareDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_share_h5)?.mutate()
        if (alpha.toDouble() > 0.8) {
            if (getTitleBarElementColor() != 0) {
                backDrawable?.setTint(getTitleBarElementColor())
                shareDrawable?.setTint(getTitleBarElementColor())
            } else {
                backDrawable?.setTint(ContextCompat.getColor(this, R.color.color_000000))
                shareDrawable?.setTint(ContextCompat.getColor(this, R.color.color_000000))
            }
            dataBinding?.titleText?.visibility = if (getShowTitle() == true) View.VISIBLE else View.INVISIBLE
        } else if (getTitleBarElementColor() != 0) {
            backDrawable?.setTint(getTitleBarElementColor())
            shareDrawable?.setTint(getTitleBarElementColor())
            dataBinding?.titleText?.visibility = View.INVISIBLE
        } else {
            backDrawable?.setTint(ContextCompat.getColor(this, R.color.color_ffffff))
            shareDrawable?.setTint(ContextCompat.getColor(this, R.color.color_ffffff))
            dataBinding?.titleText?.visibility = View.INVISIBLE
        }
        dataBinding?.backImage?.setImageDrawable(backDrawable)
        dataBinding?.shareImage?.setImageDrawable(shareDrawable)
        // A forced title is always visible; its colour changes only past the threshold, and
        // otherwise keeps whatever colour it last had.
        if (getShowTitleForce() == true) {
            dataBinding?.titleText?.visibility = View.VISIBLE
            if (alpha.toDouble() > 0.8) {
                if (getTitleBarElementColor() != 0) {
                    dataBinding?.titleText?.setTextColor(getTitleBarElementColor())
                } else {
                    dataBinding?.titleText?.setTextColor(ContextCompat.getColor(this, R.color.black_1a1a1a))
                }
            }
        }
        dataBinding?.backgroundImage?.alpha = alpha
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        // The intent's title wins; without one, every loaded resource URL overwrites the title
        // text in turn.
        val isEmpty = TextUtils.isEmpty(getWebTitle())
        if (!isEmpty) {
            dataBinding?.titleText?.text = getWebTitle()
        } else if (url != null) {
            dataBinding?.titleText?.text = url
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_webview_layout
    }

    /**
     * Load errors are ignored here.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {}

    companion object {
        private fun attachFragment(activity: CommonWebViewActivity, fragmentTransaction: FragmentTransaction?) {
            val webViewState = activity.getWebFragment()
            // Only a WebViewState that is also a Fragment can be attached; anything else leaves
            // the container empty and registers no listener.
            if (webViewState == null || webViewState !is Fragment) {
                return
            }
            // The listener is registered before the add, so this activity receives the state's
            // callbacks from the start.
            webViewState.registerWebViewStateListener(activity)
            fragmentTransaction?.add(R.id.frameLayout, webViewState)
            // Caps the fragment's lifecycle at RESUMED within this transaction.
            fragmentTransaction?.setMaxLifecycle(webViewState, Lifecycle.State.RESUMED)
            fragmentTransaction?.commit()
        }

        private fun onRightTextClick(activity: CommonWebViewActivity, view: View) {
            val rightEventKey = activity.getRightEventKey()
            if (rightEventKey != null) {
                // Loads the class named by the extra without initialising it; an unknown name
                // throws ClassNotFoundException, which nothing here catches.
                val holderClass = Class.forName(rightEventKey, false, CommonWebViewActivity::class.java.classLoader)
                if (!ObjectHolder::class.java.isAssignableFrom(holderClass)) {
                    return
                }
                // Needs an accessible no-argument constructor; otherwise newInstance throws.
                val holder = holderClass.newInstance()
                if (holder is ObjectHolder) {
                    val webData = activity.getWebData()
                    var value: QuestionCategoryBo? = null
                    if (webData != null) {
                        // The web data is read as a QuestionCategoryBo; the holder is posted even
                        // when parsing gives no value, just without setValue.
                        value = JsonUtils.getInstance().fromJsonClass(webData, QuestionCategoryBo::class.java)
                    }
                    if (value != null) {
                        holder.setValue(value)
                    }
                    EventBus.getDefault().post(holder)
                }
            }
        }

        private fun onShareClick(view: View) {
            // Sends the native share method name with an empty payload and ignores the callback
            // result.
            JsBridgeHelper.getInstance().dispatch(JsMethodNames.nativeShareName, "") { }
        }

        private fun onBackClick(activity: CommonWebViewActivity, view: View) {
            activity.handleBack()
        }
    }
}
