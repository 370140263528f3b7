/*
 * Base for top-of-screen push banners: a shadowed card inflated from a subclass layout, slid down
 * when shown and slid back up and hidden when dismissed. Construction runs init, which inflates
 * the binding, sets layout params and queues an idle callback that measures the card and calls
 * show once. show starts the slide-in and posts an auto dismiss; dismiss, a vertical swipe or that
 * post slides it out, and the animator listener makes it GONE at the end. isAnimating and
 * isDismissing are shared by all these paths and decide the direction and whether a slide may
 * start.
 */
package com.welranex.cognition.common.notification

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.push.notify.PushNotifyManager
import app.push.notify.PushNotifyView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.welranex.cognition.common.http.bean.message.PushMsgExtraBo
import com.welranex.cognition.common.widget.ShadowLayout
import kotlin.math.abs

/**
 * 泛化-通知栏视图
 *
 */
 abstract class NotifyView<DATA_BINDING : ViewDataBinding?> : ShadowLayout, PushNotifyView {
    /**
     * 是否被忽略状态栏
     */
    private var ignoreStatusBar = true

    /**
     * 推送消息
     */
    var pushMsg: PushMsgExtraBo? = null

    /**
     * 是否正在消失
     */
    private var isDismissing = false

    /**
     * DataBinding实例
     */
    var binding: DATA_BINDING? = null

    /**
     * 动画中
     */
    private var isAnimating = false

    /**
     * 动画监听
     */
    private val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            isAnimating = true
        }

        override fun onAnimationEnd(animation: Animator) {
            // Only a slide-out hides the view; after a slide-in it stays VISIBLE.
            if (isDismissing) {
                visibility = GONE
            }
            isAnimating = false
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * 测量高度
     */
    private var measuredHeight2: Int = 0

    /**
     * 构造
     *
     * @param context 上下文
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * 构造
     *
     * @param context           上下文
     * @param ignoreStatusBar   是否被忽略状态栏
     */
    constructor(context: Context, ignoreStatusBar: Boolean) : super(context, null, 0) {
        // Set before init because init reads it to choose the top margin; the other constructors
        // keep the default true, giving no margin.
        this.ignoreStatusBar = ignoreStatusBar
        init(context)
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs   属性
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 构造
     *
     * @param context  上下文
     * @param attrs    属性
     * @param defStyle 样式
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * 显示
     */
    override fun show() {
        visibility = VISIBLE
        isDismissing = false
        // Slides from -measuredHeight2 to 0; if an animation is still running this call is
        // dropped, though the auto dismiss below is still posted.
        this.animateSlide()
        this.scheduleAutoDismiss()
    }

    /**
     * 消失
     */
    fun markDismissed() {
        isDismissing = true
        this.animateSlide()
    }

    private val dismissRunnable = Runnable { dismiss() }

    /**
     * 调度自动消失
     */
    fun scheduleAutoDismiss() {
        // displayDuration is 10 * 800 = 8000 ms, so the card slides out about eight seconds after
        // show unless dismissed sooner.
        handler.postDelayed(dismissRunnable, displayDuration)
    }

    /**
     * 动画滑动
     */
    fun animateSlide() {
        // Only one slide runs at a time; a request made meanwhile is dropped, not queued.
        if (isAnimating) {
            return
        }
        // isDismissing picks the direction: for a 300 px card, showing animates translationY from
        // -300 to 0 and dismissing from 0 to -300.
        val dy = ObjectAnimator.ofFloat(
            this, "translationY",
            (if (isDismissing) 0 else -measuredHeight2).toFloat(),
            (if (isDismissing) -measuredHeight2 else 0).toFloat()
        )
        dy.addListener(animatorListener)
        dy.start()
    }

    /**
     * 消失
     */
    open fun dismiss() {
        this.markDismissed()
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    fun init(context: Context?) {
        // Inflated and attached before bindListeners runs, since subclasses reach their views
        // through binding; layoutId is read here during superclass construction.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
        val radius: Int = SizeUtils.dp2px(12f)
        //设置View可被点击，用于消费掉通过本view触摸事件，防止事件传递到下层view
        isClickable = true

        // Corner radius is 8 and shadow limit 12 in the same units that SizeUtils.dp2px converts into.
        setmCornerRadius(SizeUtils.dp2px(8f))

        setmShadowColor(0x14000000)
        setmShadowLimit(radius)
        // When the status bar is not ignored, the top margin from BarUtils.getStatusBarHeight() keeps the card below it.
        val topPadding = if (this.ignoreStatusBar)
            0
        else
            BarUtils.getStatusBarHeight()
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.TOP
        layoutParams.topMargin = topPadding

        setLayoutParams(layoutParams)

        //初始状态设置到不显示
        translationY = -SizeUtils.dp2px(400f).toFloat()
        //获取高度
        Looper.myQueue().addIdleHandler {
            // Runs on the first idle pass after layout, when measuredHeight is set; returning
            // false removes this handler, so show is triggered once per init.
            this.measuredHeight2 = this.measuredHeight
            translationY = -measuredHeight2.toFloat()
            this.show()
            false
        }
        this.bindListeners()
    }

    /**
     * 绑定监听
     */
    abstract fun bindListeners()

    /**
     * 获取布局Id
     *
     * @return  布局Id
     */
    @get:LayoutRes
    abstract val layoutId: Int

    public override fun onDetachedFromWindow() {
        // Removes this view's pending auto dismiss so it does not run after detach.
        handler.removeCallbacks(dismissRunnable)
        PushNotifyManager.instance
            .clearCachedViews()
        super.onDetachedFromWindow()
    }

    private var mDiffTouchY = 0f


    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mDiffTouchY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Direction does not matter: down at y=50 and up at y=35 gives 15, which is over
                // 10 px and slides the card out; smaller moves count as taps.
                val offset = abs(mDiffTouchY - event.y)

                if (offset > 10) {
                    isDismissing = true
                    this.animateSlide()
                }
            }

        }

        return super.onTouchEvent(event)
    }

    override fun setData(bo: PushMsgExtraBo?) {
        // Only stores the message; subclasses call this and then bind the text themselves.
        pushMsg = bo
    }

    /**
     * 默认显示时间
     *
     *
     * 8秒
     */
    private val displayDuration = (10 * 800).toLong()
}
