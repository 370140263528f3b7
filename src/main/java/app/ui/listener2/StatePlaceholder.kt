/*
 * Swaps a content view for an inflated error or empty layout, and back, by handing views to a
 * ViewReplacer built around the content view. A Builder collects layout ids, button ids and click
 * listeners, and the constructor copies them into fields. showError and showEmpty inflate and set
 * up their view once, reuse it afterwards, and then ask the replacer to show it; showContent
 * restores the original view. With the Builder defaults both layout ids are -1, so nothing is
 * shown until setErrorLayoutId or setEmptyLayoutId is called.
 */
package app.ui.listener2

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welranex.cognition.common.R

/**
 * @description: 页面状态包装类
 */
class StatePlaceholder(builder: Builder?) {
    // 状态View管理类
    private var viewReplacer: ViewReplacer? = null

    // 布局充气机
    private var inflater: LayoutInflater? = null

    // 内容View
    private var contentView: View? = null

    // 加载中的布局文件Id
    private var loadingLayoutId: Int? = 0
    private var loadingView: View? = null
    private var loadingText: String? = null

    // 加载中的按钮Id值
    private var loadingButtonId: Int? = 0

    // 加载中的图片Id
    private var loadingImageId: Int? = 0
    private var loadingImageView: View? = null
    private var loadingTitle: String? = null

    // 空页面文本
    private var emptyTitle: String? = null

    // 空页面文本的布局Id值
    private var emptyTextId: Int? = 0

    // 记录布局文件是否需要重试的按钮
    private var retryEnabled: Boolean? = false

    // 记录错误图标资源
    private var errorImageId: Int? = 0

    // 记录错误界面按钮布局文件中的Id值，点击事件使用[View.setOnClickListener]
    private var errorButtonIdOverride: Int? = 0

    // 记录空界面按钮布局文件中的Id值
    private var emptyButtonIdOverride: Int? = 0

    // 错误界面的布局文件，-1表示不显示
    private var errorLayoutId: Int? = 0
    /**
     * Filled on the first showErrorView call and then reused, so later calls only reapply the
     * listener, text and icon to the same view.
     */
    private var errorView: View? = null

    // 记录错误字体颜色值
    private var errorTextColor: Int? = 0

    // 记录错误界面的按钮文本是否显示
    private var errorTextVisible: Boolean? = false

    // 错误图标资源Id
    private var errorImageResId: Int? = 0

    // 记录空界面布局文件，-1表示不显示
    private var emptyLayoutId: Int? = 0

    // 空界面View
    private var emptyView: View? = null

    // 错误界面的文本
    private var emptyText: String? = null

    // 错误界面按钮的文本
    private var errorText: String? = null
    private var retryListener: Dismissible? = null

    // 错误界面按钮点击监听器
    private var errorClickListener: OnViewClickListener? = null

    // 加载时回调
    private var loadingCallback: Selectable? = null

    // 空界面按钮点击监听器
    private var emptyClickListener: OnViewLongClickListener? = null

    /**
     * 显示错误界面
     */
    fun showErrorView() {
        // A value of -1 turns the error page off and leaves errorView unset, so showError then
        // passes null to the replacer, which ignores it.
        if (errorLayoutId != null && errorLayoutId == -1) return
        if (errorView == null) {
            errorView = inflateLayout(errorLayoutId)
        }
        // The click target is the builder's errorButtonId, which defaults to R.id.btnError; a null
        // id falls back to 0. The listener is set again on every call and replaces the earlier
        // one.
        val retryButton = errorView?.findViewById<View>(if (errorButtonIdOverride != null) errorButtonIdOverride!! else 0)
        if (retryButton != null && errorClickListener != null) {
            // The lambda goes through onErrorClick, which reads errorClickListener again when the
            // click happens.
            retryButton.setOnClickListener { v: View -> onErrorClick(this,v) }
        }
        // The text put in tvError comes from emptyText, not errorText; a null or empty string
        // keeps the layout's own text.
        if (!TextUtils.isEmpty(emptyText)) {
            val errorText = errorView?.findViewById<TextView>(R.id.tvError)
            if (errorText != null) {
                errorText.text = emptyText
            }
        }
        val error = errorView?.findViewById<ImageView>(R.id.ivError)
        // 0, the Builder default, keeps the image from the layout.
        if (error != null && errorImageResId != null && errorImageResId != 0) {
            error.setImageResource(errorImageResId!!)
        }
        // errorButtonId here is the companion default R.id.btnError, not the builder value, so
        // visibility, text and color go to that view even when setErrorButtonId sends the click to
        // another id.
        val btnError = errorView?.findViewById<TextView>(errorButtonId)
        if (btnError != null) {
            // The Builder's init sets this to true, so the button is shown; a null builder leaves
            // it null, which hides the button.
            if (errorTextVisible == true) {
                btnError.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(errorText)) {
                    btnError.text = errorText
                }
                // A null or 0 color keeps the text color from the layout.
                if (errorTextColor != null && errorTextColor != 0) {
                    btnError.setTextColor(errorTextColor!!)
                }
            } else {
                btnError.visibility = View.GONE
            }
        }
    }

    /**
     * 显示空界面
     */
    fun showEmptyView() {
        // -1, the Builder default, turns the empty page off; showEmpty then hands a null view to
        // the replacer, which does nothing.
        if (emptyLayoutId != null && emptyLayoutId == -1) return
        if (emptyView == null) {
            emptyView = inflateLayout(emptyLayoutId)
        }
        // The click target is the builder's emptyButtonId, which is 0 unless setEmptyButtonId is
        // called; the listener is set again on each call.
        val retryButton = emptyView?.findViewById<View>(if (emptyButtonIdOverride != null) emptyButtonIdOverride!! else 0)
        if (retryButton != null && emptyClickListener != null) {
            // A plain click on this button reaches the listener's onViewLongClick through
            // onEmptyClick.
            retryButton.setOnClickListener { view->
                onEmptyClick(this, view) }
        }
    }

    /**
     * Creates the inflater on first use from the content view's context. Inflating with a null
     * root drops the layout's own root params; ViewReplacer gives the view the content view's
     * params when it inserts it. A null id is passed on as 0.
     */
    private fun inflateLayout(layoutResId: Int?): View? {
        if (inflater == null) {
            inflater = LayoutInflater.from(contentView?.context)
        }
        return if (inflater != null) {
            inflater!!.inflate(layoutResId?:0, null)
        } else null
    }

    /**
     * Unlike the error and empty pages, this view is not cached: each call inflates a new one and
     * swaps it in for whatever is shown.
     */
    fun createView(layoutResource: Int): View? {
        val view: View? = inflateLayout(layoutResource)
        swapView(view)
        return view
    }

    /**
     * A null view does nothing, because ViewReplacer.showView returns at once on null.
     */
    fun swapView(view: View?) {
        if (viewReplacer != null) {
            viewReplacer!!.showView(view)
        }
    }

    /**
     * 显示错误页
     */
    fun showError() {
        // Order matters: showErrorView runs first so that errorView exists before it is handed to
        // the replacer.
        showErrorView()
        if (viewReplacer != null) {
            viewReplacer!!.showView(errorView)
        }
    }

    /**
     * 显示空页面
     */
    fun showEmpty() {
        showEmptyView()
        if (viewReplacer != null) {
            viewReplacer!!.showView(emptyView)
        }
    }

    /**
     * 显示内容页面
     */
    fun showContent() {
        // Puts the original content view back into the slot the error or empty view took.
        if (viewReplacer != null) {
            viewReplacer!!.restore()
        }
    }

    /**
     * @description 状态页面建造类，主要也是建造者模式的思想
     */
    class Builder(view: View?) {
        /**
         * 获取内容View
         *
         * @return 内容控件
         */
        var contentView: View? = null
            private set

        /**
         * 获取加载中布局文件Id
         *
         * @return 加载控件布局Id
         */
        var loadingLayoutId: Int? = -1
            private set

        /**
         * 获取加载中的按钮Id值
         *
         * @return 加载的按钮Id
         */
        var loadingButtonId: Int? = 0
            private set

        /**
         * 获取加载页Image的控件Id
         *
         * @return 加载页Image的控件Id
         */
        var loadingImageId: Int? = -1
            private set

        /**
         * 获取加载页Image的View控件
         *
         * @return 加载页Image的View控件
         */
        var loadingImageView: View? = null
            private set

        /**
         * 获取加载时文本
         *
         * @return 加载中标题文本
         */
        var loadingTitle: String? = null
            private set

        /**
         * 获取空页面的文本
         *
         * @return 空页面文本
         */
        var emptyTitle: String? = null
            private set

        /**
         * 获取空页面文本的布局Id值
         *
         * @return 空页面文本的布局Id值
         */
        var emptyTextId: Int? = 0
            private set

        /**
         * 获取是否可重试
         *
         * @return 是否进行重试
         */
        // 记录布局文件是否需要重试的按钮
        var retryEnabled: Boolean? = false
            private set

        /**
         * 获取错误界面的图标资源Id
         *
         * @return 错误图标资源Id
         */
        // 记录错误图标资源
        var errorImageId: Int? = 0
            private set

        /**
         * 获取错误界面按钮布局文件中的Id值
         * 默认点击事件使用[View.setOnClickListener]
         *
         * @return 错误界面按钮布局文件中的Id值
         */
        // 记录错误界面按钮布局文件中的Id值
        var errorButtonId: Int? = 0
            private set

        /**
         * 获取空界面按钮布局文件中的Id值
         *
         * @return 空界面按钮布局文件中的Id值
         */
        // 记录空界面按钮布局
        var emptyButtonId: Int? = 0
            private set

        /**
         * 获取错误界面的布局文件
         *
         * @return 错误界面的布局文件
         */
        // 错误界面的布局文件
        var errorLayoutId: Int? = -1
            private set

        /**
         * 获取空界面的布局文件
         *
         * @return 空界面的布局文件
         */
        // 空界面布局
        var emptyLayoutId: Int? = -1
            private set

        /**
         * 获取错误界面的按钮文本字体颜色
         *
         * @return 字体颜色值
         */
        // 记录错误字体颜色值
        var errorTextColor: Int? = 0
            private set

        /**
         * 获取错误图标资源Id
         *
         * @return ID值
         */
        // 记录错误图标资源
        var errorImageResId: Int? = 0
            private set

        /**
         * 获取错误界面的按钮文本是否显示
         *
         * @return 是否显示错误界面的按钮文本
         */
        // 记录错误界面的按钮文本是否显示
        var errorTextVisible = false
            private set

        /**
         * 获取加载时的文本值
         *
         * @return 加载时文本
         */
        var loadingText: String? = null
            private set

        /**
         * 获取错误界面View
         */
        var errorView: View? = null
            private set

        /**
         * 获取空界面View
         */
        var emptyView: View? = null
            private set

        /**
         * 获取空界面的文字
         */
        var emptyText: String? = null
            private set

        /**
         * 获取错误界面的文字
         */
        var errorText: String? = null
            private set

        /**
         * 获取重试监听器
         *
         * @return 重试监听器
         */
        var retryListener: Dismissible? = null
            private set

        /**
         * 获取错误界面按钮点击监听器
         *
         * @return 错误界面按钮点击监听器
         */
        // 记录错误界面的按钮点击事件监听器
        var errorClickListener: OnViewClickListener? = null
            private set

        /**
         * 获取空界面按钮点击监听器
         *
         * @return 空界面按钮点击监听器
         */
        var emptyClickListener: OnViewLongClickListener? = null
            private set

        /**
         * 获取加载时回调
         *
         * @return 加载时回调监听
         */
        var loadingCallback: Selectable? = null
            private set

        /**
         * 获取加载中的View
         */
        var loadingView: View? = null
            private set

        /**
         * 设置错误界面按钮布局文件中的Id值
         *
         * @param buttonId 错误界面按钮布局文件中的Id值
         */
        fun setErrorButtonId(buttonId: Int): Builder {
            // Returns the same Builder so calls can be chained; only the click target changes,
            // while the button that showErrorView styles stays R.id.btnError.
            errorButtonId = buttonId
            return this
        }

        /**
         * 设置错误界面布局文件
         */
        fun setErrorLayoutId(layoutId: Int): Builder {
            errorLayoutId = layoutId
            return this
        }

        /**
         * 设置错误界面按钮点击监听器
         *
         * @param clickListener 错误界面按钮点击监听器
         */
        fun setErrorClickListener(clickListener: OnViewClickListener): Builder {
            errorClickListener = clickListener
            return this
        }

        /**
         * 设置空界面按钮点击监听器
         *
         * @param clickListener
         */
        fun setEmptyClickListener(clickListener: OnViewLongClickListener): Builder {
            emptyClickListener = clickListener
            return this
        }

        /**
         * 设置空界面按钮布局文件中的Id值
         *
         * @param buttonId 空界面按钮布局文件中的Id值
         */
        fun setEmptyButtonId(buttonId: Int): Builder {
            emptyButtonId = buttonId
            return this
        }

        /**
         * 设置空界面布局
         */
        fun setEmptyLayoutId(layoutId: Int): Builder {
            emptyLayoutId = layoutId
            return this
        }

        /**
         * 创建[StatePlaceholder]实例
         *
         * @return [StatePlaceholder]
         */
        fun build(): StatePlaceholder {
            // The constructor copies each field, including the values set in init, so setter calls
            // made on this Builder later do not reach an instance already built.
            return StatePlaceholder(this)
        }

        /**
         * Runs after the property initializers, so these values replace them: errorButtonId
         * becomes R.id.btnError, retryEnabled and errorTextVisible become true, and
         * loadingButtonId takes the empty-button default R.id.btnEmpty.
         */
        init {
            loadingButtonId = StatePlaceholder.emptyButtonId
            errorButtonId = StatePlaceholder.errorButtonId
            retryEnabled = true
            errorTextVisible = true
            contentView = view
        }
    }

    /**
     * The default button ids and the click handlers live here; the handlers take the placeholder
     * as an argument because the companion has no instance of its own.
     */
    companion object {
        // 空界面按钮的默认Id值
        private val emptyButtonId = R.id.btnEmpty

        // 错误界面按钮的默认Id值
        private val errorButtonId = R.id.btnError
        /**
         * Reads the listener when the click happens, so a null listener is skipped.
         */
        private fun onErrorClick(placeholder: StatePlaceholder, v: View) {
            if (placeholder.errorClickListener != null) {
                placeholder.errorClickListener!!.onViewClick(v)
            }
        }

        private fun onEmptyClick(placeholder: StatePlaceholder, v: View) {
            if (placeholder.emptyClickListener != null) {
                placeholder.emptyClickListener!!.onViewLongClick(v)
            }
        }
    }

    /**
     * A null builder leaves every field null, including contentView, so the ViewReplacer gets no
     * view and has no parent to change.
     */
    init {
        contentView = builder?.contentView
        loadingLayoutId = builder?.loadingLayoutId
        loadingView = builder?.loadingView
        loadingText = builder?.loadingText
        loadingButtonId = builder?.loadingButtonId
        loadingImageId = builder?.loadingImageId
        loadingImageView = builder?.loadingImageView
        loadingTitle = builder?.loadingTitle
        emptyTitle = builder?.emptyTitle
        emptyTextId = builder?.emptyTextId
        retryEnabled = builder?.retryEnabled
        errorImageId = builder?.errorImageId
        errorButtonIdOverride = builder?.errorButtonId
        emptyButtonIdOverride = builder?.emptyButtonId
        errorLayoutId = builder?.errorLayoutId
        errorTextColor = builder?.errorTextColor
        errorTextVisible = builder?.errorTextVisible
        errorImageResId = builder?.errorImageResId
        emptyLayoutId = builder?.emptyLayoutId
        errorView = builder?.errorView
        emptyText = builder?.emptyText
        errorText = builder?.errorText
        retryListener = builder?.retryListener
        errorClickListener = builder?.errorClickListener
        loadingCallback = builder?.loadingCallback
        emptyClickListener = builder?.emptyClickListener
        emptyView = builder?.emptyView
        // The replacer reads the content view's parent, index and layout params once, here; later
        // moves of the content view are not picked up.
        viewReplacer = ViewReplacer(contentView)
    }
}
