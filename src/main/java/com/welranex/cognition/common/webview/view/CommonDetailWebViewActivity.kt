/*
 * Hosts a web fragment for an article detail page, styles its title bar from flags read through
 * the base class, and shows collect, share and create-mission actions. initView4 reads the intent
 * extras and a detail id taken from the target URL, gives that id to the view model, then styles
 * the title bar, wires the click listeners and posts the fragment transaction. initData asks the
 * view model to reload the scheme. Observers on scheme, collected and missionTemplate then fill in
 * the counts, swap the collect icon and open mission creation. Scroll callbacks fade in the title
 * bar background and retint the back and share icons.
 */
package com.welranex.cognition.common.webview.view

import android.content.Context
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
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.mission.MissionTemplateBo
import com.welranex.cognition.common.http.bean.scheme.SchemeArticleType
import com.welranex.cognition.common.http.bean.scheme.SchemeBo
import com.welranex.cognition.common.webview.util.convert2MissionDetailBo
import com.welranex.cognition.common.webview.util.splitDetailId
import app.BR as BindingIds
import app.callback.WebViewCallback
import app.ui.dialog.ShareDialog
import app.wish.text.span.SpanStringUtils
import app.cognition.databinding.UserProfileBindingBase
import app.core.util.DensityUtils as DimenUtils
import java.lang.ref.WeakReference

@Route(path = "/webview/view/common_detail_webview_activity")
class CommonDetailWebViewActivity : BaseWebViewActivity<UserProfileBindingBase, CommonWebViewModel>(),
    WebViewCallback {
    /**
     * Set in initView4 from the target URL; it is also sent along as an extra when mission
     * creation is opened.
     */
    private var detailId: String? = null
    private var articleType: String? = null
    /**
     * These flags default to true but become null if intent is null, because the safe call yields
     * Boolean?. Callers compare with == true or == false, so a null showCollect hides the collect
     * layout, while a null showBottomFunc still lets the function bar show.
     */
    private var showBottomFunc: Boolean? = true
    private var showCollect: Boolean? = true

    companion object {
        private const val ARG_SOURCE_TYPE = "source_type"
        private const val ARG_DETAIL_ID = "data1"
        private const val ARG_EXTRA = "data2"
        /**
         * Value sent under the source_type key when mission creation is opened.
         */
        private const val SOURCE_REPLAY = 3
        /**
         * Background alpha is scroll offset divided by this many dp. At 0.8 of that distance
         * (102.4 dp) the icons switch to their scrolled colours.
         */
        private const val TITLE_ALPHA_BASE = 128f
        private const val TITLE_ALPHA_THRESHOLD = 0.8
    }

    override fun getLayoutId(): Int = R.layout.activity_common_detail_webview_layout

    override fun getVariableId(): Int = BindingIds.commonWebViewModel

    override fun getViewModelClass(): Class<CommonWebViewModel> = CommonWebViewModel::class.java

    /**
     * Returns the view model typed as BaseViewModel; the share listeners cast it back to
     * CommonWebViewModel before calling share().
     */
    private fun getWebViewModel(): BaseViewModel<*>? = viewModel

    /**
     * The base setup runs first. The detail id is then handed to the view model before initView
     * attaches the listeners that can trigger view model loads.
     */
    override fun initView4() {
        super<BaseWebViewActivity>.initView4()
        showBottomFunc = intent?.getBooleanExtra("common_web_show_bottom_func", true)
        showCollect = intent?.getBooleanExtra("common_web_show_collect", true)
        articleType = intent?.getStringExtra("common_web_article_type")
        detailId = splitDetailId(getTargetUrl())
        viewModel?.targetId = detailId
        initView()
    }

    override fun initData() {
        viewModel?.reloadScheme()
    }

    /**
     * A null mission template or null scheme is ignored. Every collected value, including the one
     * written by bindSchemeSummary, redraws the collect icon.
     */
    override fun observeViewModel() {
        super<BaseWebViewActivity>.observeViewModel()
        viewModel?.missionTemplate?.observe(this) { data1 ->
            data1?.let { openCreateMission(it) }
        }
        viewModel?.scheme?.observe(this) {
            it?.let { bindSchemeSummary(it) }
        }
        viewModel?.collected?.observe(this) {
            updateCollectIcon(it)
        }
    }

    override fun getStatusTargetView(): View = dataBinding.frameLayout

    /**
     * Progress updates are dropped entirely when the base class disables the progress indicator.
     */
    override fun onProgressChanged(webView: WebView, progress: Int) {
        if (getProgressEnabled() == true) {
            dataBinding?.progressIndicator?.setProgress(progress)
        }
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        dataBinding?.progressIndicator?.visibility = if (getProgressEnabled() == true) View.VISIBLE else View.GONE
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super<BaseWebViewActivity>.onPageFinished(webView, url)
        dataBinding?.progressIndicator?.visibility = View.GONE
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // 错误处理：WebView 加载失败时的处理（空实现）
    }

    /**
     * A configured web title always wins over the title passed to this callback. A null title
     * leaves the current text unchanged.
     */
    override fun onLoadResource(webView: WebView?, title: String?) {
        if (!TextUtils.isEmpty(getWebTitle())) {
            dataBinding?.tvTitle?.text = getWebTitle()
        } else {
            title?.let { dataBinding?.tvTitle?.text = it }
        }
    }

    // Fades the title bar in as the page scrolls down
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // When the title bar background is always shown, scrolling changes nothing here.
        if (getShowTitleBarBg() == true) {
            return
        }
        // For example, a scroll offset of 0.9 × dp2px(128) gives alpha 0.9, which is above the
        // threshold. The value keeps growing past 1 on longer scrolls.
        val alpha = t.toFloat() / DimenUtils.dp2px(TITLE_ALPHA_BASE)
        val backDrawable = ContextCompat.getDrawable(this, R.drawable.icon_nav_back_white)
        // Only the share drawable is mutated, so its tint applies to this copy rather than to
        // other users of the same resource.
        val shareDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_share_h5)?.mutate()
        // Past the threshold, the icons turn black (or the configured element colour) over the
        // now-opaque background. Below it they are white (or the element colour) and the title is
        // hidden.
        if (alpha > TITLE_ALPHA_THRESHOLD) {
            if (getTitleBarElementColor() != 0) {
                backDrawable?.setTint(getTitleBarElementColor())
                shareDrawable?.setTint(getTitleBarElementColor())
            } else {
                backDrawable?.setTint(ContextCompat.getColor(this, R.color.color_000000))
                shareDrawable?.setTint(ContextCompat.getColor(this, R.color.color_000000))
            }
            if (getShowTitle() == true) {
                dataBinding?.tvTitle?.visibility = View.VISIBLE
            } else {
                dataBinding?.tvTitle?.visibility = View.INVISIBLE
            }
        } else {
            if (getTitleBarElementColor() != 0) {
                backDrawable?.setTint(getTitleBarElementColor())
                shareDrawable?.setTint(getTitleBarElementColor())
            } else {
                backDrawable?.setTint(ContextCompat.getColor(this, R.color.color_ffffff))
                shareDrawable?.setTint(ContextCompat.getColor(this, R.color.color_ffffff))
            }
            dataBinding?.tvTitle?.visibility = View.INVISIBLE
        }
        dataBinding?.tvBack?.setImageDrawable(backDrawable)
        dataBinding?.ivShare?.setImageDrawable(shareDrawable)
        // A forced title stays visible at every offset. Its text colour is changed only past the
        // threshold; below it, the colour set earlier remains.
        if (getShowTitleForce() == true) {
            dataBinding?.tvTitle?.visibility = View.VISIBLE
            if (alpha > TITLE_ALPHA_THRESHOLD) {
                if (getTitleBarElementColor() != 0) {
                    dataBinding?.tvTitle?.setTextColor(getTitleBarElementColor())
                } else {
                    dataBinding?.tvTitle?.setTextColor(ContextCompat.getColor(this, R.color.black_1a1a1a))
                }
            }
        }
        dataBinding?.ivBg?.alpha = alpha
    }

    override fun addCustomView(view: View?) {
        dataBinding?.frameLayout?.addView(view)
    }

    override fun removeCustomView(view: View?) {
        dataBinding?.frameLayout?.removeView(view)
    }

    /**
     * Only the scheme article type opens the share dialog with its bottom bar from the title bar
     * icon. Every other type, including null, opens it without one. The bottom share text always
     * shows the bar.
     */
    fun initView() {
        refreshTitleBarStyle()
        commitFragmentDeferred()
        dataBinding?.tvBtmShare?.setOnClickListener {
            showShareDialog(this, true)
        }
        dataBinding?.ivShare?.setOnClickListener {
            if (getArticleType() == SchemeArticleType.TYPE_SCHEME.value) {
                showShareDialog(this, true)
            } else if (getArticleType() == SchemeArticleType.TYPE_SCHEME.value) {
                showShareDialog(this, false)
            } else {
                showShareDialog(this, false)
            }
        }
        dataBinding?.tvCreate?.setOnClickListener {
            viewModel?.loadMissionTemplate()
        }
        dataBinding?.tvBack?.setOnClickListener {
            handleBack()
        }
        dataBinding?.collectLayout?.setOnClickListener {
            viewModel?.toggleCollect()
        }
    }

    /**
     * The title is visible when showTitle is set and the background is fully opaque, or whenever
     * it is forced. A configured element colour overrides the white set for a forced title,
     * because it is applied afterwards.
     */
    fun refreshTitleBarStyle() {
        dataBinding?.llTitle?.visibility = if (getShowTitleBar() == true) View.VISIBLE else View.GONE
        dataBinding?.ivBg?.visibility = if (getShowTitleBar() == true) View.VISIBLE else View.GONE
        dataBinding?.ivBg?.alpha = if (getShowTitleBarBg() == true) 1f else 0f
        if (getTitleBarBgColor() != 0) {
            dataBinding?.ivBg?.setBackgroundColor(getTitleBarBgColor())
        }
        dataBinding?.tvTitle?.visibility = if (getShowTitle() == true && dataBinding?.ivBg?.alpha == 1f) {
            View.VISIBLE
        } else if (getShowTitleForce() == true) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        if (getShowTitleForce() == true) {
            dataBinding?.tvTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
        }
        if (getTitleBarElementColor() != 0) {
            dataBinding?.tvTitle?.setTextColor(getTitleBarElementColor())
        }
        dataBinding?.divider?.visibility = if (getShowPagePadding() == true) View.VISIBLE else View.GONE
        val backDrawable = ContextCompat.getDrawable(this, R.drawable.icon_nav_back_white)
        val shareDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_share_h5)?.mutate()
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
        dataBinding?.tvBack?.setImageDrawable(backDrawable)
        dataBinding?.ivShare?.setImageDrawable(shareDrawable)
        // The BELOW rule is added only when the container uses RelativeLayout params. It places
        // the web content under the title bar instead of beneath it.
        if (getShowTitleBelow() == true) {
            (dataBinding?.frameLayout?.layoutParams as? RelativeLayout.LayoutParams)?.let {
                it.addRule(RelativeLayout.BELOW, R.id.llTitle)
                dataBinding?.frameLayout?.layoutParams = it
            }
        }
        if (getShowShare() == true) {
            dataBinding?.ivShare?.visibility = View.VISIBLE
        } else {
            dataBinding?.ivShare?.visibility = View.INVISIBLE
        }
        // The function bar starts hidden; bindSchemeSummary is the only code here that shows it
        // again.
        dataBinding?.llFuncBar?.visibility = View.GONE
        dataBinding?.collectLayout?.visibility = if (showCollect == true) View.VISIBLE else View.GONE
    }

    // Adds the web fragment once the container view has been laid out
    fun commitFragmentDeferred() {
        // The transaction is created now but committed inside the posted runnable, after the
        // container has been laid out.
        val transaction = supportFragmentManager.beginTransaction()
        val container = dataBinding.frameLayout
        if (container != null) {
            container.post {
                attachWebFragment(transaction)
            }
        }
    }

    /**
     * This activity is registered as the fragment's callback before the fragment is added, so
     * early page events reach it. If getWebFragment is not a Fragment, nothing is added or
     * committed.
     */
    private fun attachWebFragment(transaction: FragmentTransaction) {
        val fragment = getWebFragment()
        if (fragment is Fragment) {
            fragment.registerWebViewStateListener(this)
            transaction.add(R.id.frameLayout, fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            transaction.commit()
        }
    }

    fun getArticleType(): String? = articleType

    /**
     * The shared link is the target URL with "&showStar=false" appended. The timeline and share
     * clicks both call the same view model share().
     */
    fun showShareDialog(context: Context, showBottomBar: Boolean) {
        val builder = ShareDialog.Builder()
        WeakReference<ShareDialog.Builder>(builder)
        val shareBuilder = builder.setContext(context)
            ?.setUrl("${getTargetUrl()}&showStar=false")
            ?.setTitle(getWebTitle())
            ?.setDescription(SpanStringUtils.getString3(R.string.common_str_share_report_subtitle).toString())
            ?.setShowBottomBar(showBottomBar)
        shareBuilder!!.setListener(object : ShareDialog.ShareListener() {
            override fun handleTimelineClick(view: View) {
                (getWebViewModel() as CommonWebViewModel?)?.share()
            }

            override fun handleShareClick(view: View) {
                (getWebViewModel() as CommonWebViewModel?)?.share()
            }
        })?.build()?.show()
    }

    /**
     * Missing summary counts fall back to 0. The create button's span is built from the string
     * resource and taskCount + 1, so a summary value of 4 displays 5.
     */
    fun bindSchemeSummary(scheme: SchemeBo) {
        val collectCount = scheme.summary?.numberOfCollections?.toInt() ?: 0
        val taskCount = scheme.summary?.createTaskNumberOfMyChilds?.toInt() ?: 0
        val readCount = scheme.summary?.numberOfReading?.toInt() ?: 0
        val shareCount = scheme.summary?.numberOfShare?.toInt() ?: 0
        // Writing collected here triggers the observer that updates the collect icon. A null flag
        // from the summary counts as not collected.
        viewModel?.collected?.value = scheme.summary?.isHasCollectioned == true
        dataBinding?.collectCountText?.text = collectCount.toString()
        dataBinding?.tvBtmShare?.text = shareCount.toString()
        val spanUtils: SpanUtils = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_start_missions_n),
            null, (taskCount + 1).toString()
        )
        dataBinding?.tvCreate?.text = spanUtils.create()
        // Tapping the count text toggles the collected state, just like tapping the collect layout
        // set up in initView.
        dataBinding?.collectCountText?.setOnClickListener {
            viewModel?.toggleCollect()
        }
        // When isOpenTask is 1, the function bar appears unless showBottomFunc is false. Otherwise
        // the share icon and collect layout are forced visible, overriding the choices made in
        // refreshTitleBarStyle.
        if (scheme.isOpenTask == 1) {
            dataBinding?.llFuncBar?.visibility = if (showBottomFunc == false) View.GONE else View.VISIBLE
        } else {
            dataBinding?.ivShare?.visibility = View.VISIBLE
            dataBinding?.collectLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * The chosen drawable is used both as the count text's top compound drawable and as the
     * collect image.
     */
    private fun updateCollectIcon(collected: Boolean) {
        val iconRes = if (collected) R.mipmap.fangan_icon_collect_s else R.mipmap.fangan_icon_collect_n
        val iconDrawable = ContextCompat.getDrawable(this, iconRes)
        dataBinding?.collectCountText?.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawable, null, null)
        dataBinding?.ivCollect?.setImageDrawable(iconDrawable)
    }

    /**
     * Navigation carries the fixed source type, the template converted to a detail object, and the
     * detail id taken from the URL.
     */
    private fun openCreateMission(templateBo: MissionTemplateBo) {
        ARouter.getInstance().build("/mission/create/create_mission")
            .withInt(ARG_SOURCE_TYPE, SOURCE_REPLAY)
            .withSerializable(ARG_DETAIL_ID, convert2MissionDetailBo(templateBo))
            .withString(ARG_EXTRA, detailId)
            .navigation(this)
    }
}
