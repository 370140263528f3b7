/*
 * Keeps one shared set of layout metrics, converted from pixels to dp, for the web bridge to read.
 * adjustStatusBarWithPadding derives the header offsets and records screen density, and
 * measureNavBarHeight derives the navigation bar height. All values stay 0 until these run or a
 * setter is called, so they must run before the values are read.
 */
package com.welranex.cognition.common.webview.util

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar as StatusBarUtils

import app.base.AppInit

class WebUiParamsUtils {

    /**
     * Offsets and bar height are in dp, truncated to whole numbers.
     */
    private  var mHeaderImageMarginY: Int = 0
    private  var mHeaderImageMarginX: Int = 0

    private  var naviBarH: Int = 0
    private var density: Float = 0.0f


    companion object {

        @JvmStatic
        fun getInstance() = WebUiParamsUtilsHolder.holder
    }

    /**
     * A Kotlin object initializes on first access, so one instance is created lazily and shared by
     * every caller of getInstance.
     */
    object WebUiParamsUtilsHolder {
        val holder = WebUiParamsUtils()
    }


    fun adjustStatusBarWithPadding(frame: View?, fragment: Fragment?) {
        // Does nothing if either the fragment or the view is null, leaving earlier values in
        // place.
        fragment?.apply {
            frame?.apply {

                // The cast throws if the view's layout params are not MarginLayoutParams.
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                val lMargin = lp.topMargin
                val lPadding = paddingLeft

                val statusBarHeight = lMargin + StatusBarUtils.getStatusBarHeight(fragment)

                val context = AppInit.getApplication()
                //获取屏幕密度（方法2）
                val dm = context.resources.displayMetrics
                val screenDensity = dm.density // 屏幕密度（像素比）：0.75/1.0/1.5/2.0/3.0/4.0
                // Pixels divided by density give dp, and 0.5 is subtracted before toInt truncates:
                // 72 px at density 3.0 gives 24 − 0.5 = 23.5, stored as 23.
                val stateBarHPercent = statusBarHeight / screenDensity - 0.5F  //statusBarHeight/screenDensity 是一个逆运算
                val stateBarHPercentX = lPadding / screenDensity - 0.5F  //statusBarHeight/screenDensity 是一个逆运算

                mHeaderImageMarginY = stateBarHPercent.toInt()
                mHeaderImageMarginX = stateBarHPercentX.toInt()

                density = screenDensity
            }
        }
    }


    /*  获取导航栏的高度*/
    fun measureNavBarHeight(frame: View?) {
        frame?.apply {

            val context = AppInit.getApplication()
            //获取屏幕密度（方法2）
            val dm = context.resources.displayMetrics
            val density = dm.density // 屏幕密度（像素比）：0.75/1.0/1.5/2.0/3.0/4.0
            //获取组件高度(但是值为真实的像素)
            val navBarHeight = measuredHeight
            val navBarHeightF = navBarHeight / density - 0.5F
            naviBarH = navBarHeightF.toInt()
        }

    }


    fun getMHeaderImageMarginY(): Int {
        return mHeaderImageMarginY
    }

    fun getMHeaderImageMarginX(): Int {
        return mHeaderImageMarginX
    }

    fun getNaviBarH(): Int {
        return naviBarH
    }

    fun getDensity(): Float {
        return density
    }

    fun setMHeaderImageMarginY(mHeaderImageMarginY: Int) {
        this.mHeaderImageMarginY = mHeaderImageMarginY
    }

    fun setMHeaderImageMarginX(mHeaderImageMarginX: Int) {
        this.mHeaderImageMarginX = mHeaderImageMarginX
    }

    fun setNaviBarH(naviBarH: Int) {
        this.naviBarH = naviBarH
    }

    fun setDensity(density: Float) {
        this.density = density
    }


}
