/*
 * Shows one view at a time in the slot that a given view holds in its parent. On creation it
 * records that parent, or the android.R.id.content container when the view has none, along with
 * the view's index there and its layout params. showView then removes whatever sits at that index
 * and inserts the new view with those params, and restore puts the original view back.
 */
package app.ui.listener2

import android.view.View
import android.view.ViewGroup

/**
 * @description 通过组合的方式，在原始页面添加各种不同的状态视图
 * 使用的时候首先通过该类的构造方法传入需要替换的View，简称占位视图，然后再通过
 * 其他的方法更新占位视图。
 */
class ViewReplacer(view: View?) {
    private var childIndex = 0
    private var parentGroup: ViewGroup? = null //占位的ViewGroup
    private var layoutParams: ViewGroup.LayoutParams? = null //占位的布局参数
    private var currentView: View? = null //当前显示的占位视图
    private var view: View? = null //占位View

    init {
        //实例化的时候通过构造函数传入需要占位的View。该View就是
        //content页面的View可能是一个简单的TextView或者是一个很复杂
        //的页面布局。
        this.view = view
        //找到占位View的父布局
        findParent()
        //找到占位View在父布局的索引位置
        findChildIndex()
        //保存占位View的布局参数
        saveLayoutParams()
    }

    /**
     * 获取占位view的布局参数
     */
    private fun saveLayoutParams() {
        layoutParams = view?.layoutParams
        currentView = view
    }

    /**
     * 获取占位View的父布局，没有父布局时使用
     * android.R.id.content的根布局。
     */
    private fun findParent() {
        parentGroup = if (view?.parent != null) {
            view?.parent as ViewGroup
        } else {
            view?.rootView?.findViewById(android.R.id.content)
        }
    }

    /**
     * 找到占位View在父布局的索引位置
     */
    private fun findChildIndex() {
        // Compares children by identity; if the view is not found, childIndex stays 0.
        val childCount = parentGroup?.childCount?:0
        if (childCount > 0) {
            var areaNeedDown = 0
            while (true) {
                val child = view === parentGroup?.getChildAt(areaNeedDown)
                if (child) {
                    childIndex = areaNeedDown
                    break
                }
                if (++areaNeedDown >= childCount) {
                    break
                }
            }
        }
    }

    /**
     * 还原视图用
     */
    fun restore() {
        showView(view)
    }

    /**
     * 显示占位的View,后期也可以显示其他View的时候就直接调用该方法
     */
    fun showView(e: View?) {
        if (e == null) {
            return
        }
        // currentView starts as the original view, so restore before any swap changes nothing. For
        // example, with the content view at index 2, showView(error) removes index 2 and inserts
        // error there, and restore removes error at 2 and puts the content view back.
        if (currentView !== e) {
            currentView = e
            //view的父布局为ViewGroup时才从中删除
            val parent = e.parent
            if (parent is ViewGroup) {
                //将占位View从父布局中删除
                val viewGroup = parent
                viewGroup.removeView(e)
            }
            if (parentGroup != null) {
                //将占位View所在位置移除
                parentGroup?.removeViewAt(childIndex)
                //将占位view重新添加到指定的index
                parentGroup?.addView(e, childIndex, layoutParams)
            }
        }
    }

}
