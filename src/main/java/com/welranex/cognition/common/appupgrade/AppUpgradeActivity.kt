/*
 * Shows an upgrade prompt whose title, version, description, button labels, link and force flag
 * all come from intent extras. initView4 first calls initConfig to copy the extras into fields,
 * then styles the content card and fills the binding from them. The upgrade button opens targetUrl
 * through DensityUtils.openUrl, and the cancel button closes the screen. forceUpdate is read in
 * four places: it hides the cancel button, keeps root taps and other touches from closing the
 * screen, and swallows the back key. onStart makes the window fill the screen and centers it.
 */
package com.welranex.cognition.common.appupgrade

import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.core.util.DensityUtils
import app.cognition.databinding.UpgradeDialogBindingBase
import app.util.createCornerStrokeDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.common.R
import com.welranex.cognition.common.base.BaseActivity

/**
 * Registered under this ARouter path, so callers open it by route and pass the params_* extras
 * that initConfig reads.
 */
@Route(path = "/common/appupgrade")
class AppUpgradeActivity : BaseActivity<UpgradeDialogBindingBase, AppUpgradeViewModel>() {

    override fun getLayoutId(): Int =
        R.layout.activity_app_upgrade_layout

    override fun getViewModelClass(): Class<AppUpgradeViewModel> =
        AppUpgradeViewModel::class.java

    /**
     * Starts as true, but initConfig always overwrites it with params_force, which falls back to
     * false when the extra or the intent is missing.
     */
    private var forceUpdate = true
    private var title: String = ""
    private var targetUrl: String = ""
    private var description: String = ""
    private var buttonText: String = ""
    private var buttonText2: String = ""
    private var versionDisplay: String = ""

    override fun initView4() {
        // Must run first, because the cancel visibility and every text set below read the fields
        // it fills.
        initConfig()

        binding.contentLayout.background =
            createCornerStrokeDrawable(
                Color.WHITE,
                radiusTL = 20f,
                radiusTR = 20f,
                radiusBL = 20f,
                radiusBR = 20f,
                strokeWidth = 0f,
                strokeColor = 0
            )

        // A tap on the root closes the screen only when the update is optional; with forceUpdate
        // the tap does nothing.
        binding.root?.setOnClickListener { onCloseClick(forceUpdate, it) }

        if(forceUpdate){
            binding.cancelText?.visibility = View.GONE
        } else {
            binding.cancelText?.visibility = View.VISIBLE
        }

        // Lets a long description scroll inside the text view instead of making the card grow.
        binding.contentText?.movementMethod = ScrollingMovementMethod()
        binding.contentText?.isScrollbarFadingEnabled = true

        // Title and version are joined by one space, e.g. title "Update" and version "2.1" show
        // "Update 2.1".
        binding.titleText?.text = title + " " +versionDisplay
        binding.contentText?.text = description
        binding.upgradeText?.text = buttonText
        binding.cancelText?.text = buttonText2
        binding.upgradeText?.setOnClickListener { onUpgradeClick(it) }
        binding.cancelText?.setOnClickListener { onDismissClick(it) }
    }

    fun initConfig(){
        title = intent?.getStringExtra("params_title") ?:""
        targetUrl = intent?.getStringExtra("params_target_url") ?:""
        description = intent?.getStringExtra("params_description") ?:""
        buttonText = intent?.getStringExtra("params_button_text") ?:""
        buttonText2 = intent?.getStringExtra("params_button_text2") ?:""
        forceUpdate = intent?.getBooleanExtra("params_force", false)?:false
        versionDisplay = intent?.getStringExtra("params_version_display") ?:""
    }

    fun getTargetUrl(): String {
        return targetUrl
    }

    private fun onCloseClick(isForced: Boolean, view: View){
        if(!isForced){
            closeActivity()
        }
    }

    private fun onUpgradeClick(view: View){
        //openUrl
        DensityUtils.openUrl(this, getTargetUrl())
    }

    private fun onDismissClick(view: View){
        closeActivity()
    }

    // 强制更新时屏蔽返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Returning true consumes the key, so a forced prompt can only be left through the
            // upgrade button's link.
            if(forceUpdate) return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, so the full-screen size is applied again each time the activity
        // comes back to the foreground.
        setFullWidthWindow()
    }

    /**
     * 设置窗口宽高全屏并居中
     */
    fun setFullWidthWindow() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Reassigning the attributes is what applies the new width and height to the window.
            window.attributes = layoutParams
        }
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch that reaches the activity closes an optional prompt; the event is still passed
        // on to the base handler.
        if(!forceUpdate){
            closeActivity()
        }
        return super.onTouchEvent(event)
    }
}
