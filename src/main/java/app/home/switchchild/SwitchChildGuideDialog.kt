/*
 * A centered dialog shown after the user switches child. showGuide stores the user and child id,
 * fills the third text with the styled guide string and the user's name, and then shows the
 * dialog. The first button only dismisses it. The second button dismisses it and then calls
 * navigateHome, which relies on the fields set by showGuide.
 */
package app.home.switchchild

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.core.util.Base64Utils
import app.base.AppInit
import app.cognition.databinding.BaseConstraintBinding
import app.router.RouteHandler
import app.ui.base.BaseDialog
import app.util.UserUtils
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.common.R

/**
 * 用户切换子对象后的引导弹窗
 */
class SwitchChildGuideDialog(context: Context) : BaseDialog<BaseConstraintBinding>(context, 0, Gravity.CENTER) {
    override fun initView() {
        binding.mTvFirst.setOnClickListener { dismiss() }
        binding.mTvSecond.setOnClickListener {
            dismiss()
            navigateHome()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_switch_child_guide_layout
    }

    fun navigateHome() {
        // If no user was stored, the current child is not changed.
        user?.let { UserUtils.setCurrentChild(it) }
        // A null or empty child id skips navigation, even if the current child was just set.
        childId?.takeIf { !TextUtils.isEmpty(it) }?.let { id ->
            val routerId = Base64Utils.encode(id) ?: ""
            val url = RouteHandler.buildUrl("/other/home", mapOf("router" to routerId))
            RouteHandler.open(AppInit.application, url)
        }
    }

    private var user: UserBean? = null
    private var childId: String? = null
    fun showGuide(user: UserBean?, childId: String?) {
        this.user = user
        this.childId = childId
        // ColorSpanStyle supplies the styling that SpanStringUtils applies when combining the
        // string resource with the user name.
        binding.mTvThird?.text = SpanStringUtils.buildSpan(
            SpanStringUtils.getString(R.string.switch_child_guide_text),
            ColorSpanStyle(),
            user?.userName
        ).create()
        show()
    }


    class ColorSpanStyle : SpanListener() {
        /**
         * Both str and i are ignored, so every styled part gets the same color_00a8ff color and
         * bold.
         */
        override fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
            spanUtils.setForegroundColor(ContextCompat.getColor(AppInit.application, R.color.color_00a8ff))
            spanUtils.setBold()
        }
    }
}
