/*
 * Declares the hooks a list adapter supplies so selected item positions get a sticky header view.
 */
package com.welranex.cognition.common.widget.sticky

import android.view.View

interface IStickyHeader {
    /**
     * 规定拥有粘性标签的item
     */
    fun stickyHeaderLayoutRes():Int

    /**
     * 哪些坐标的item需要粘性标签
     */
    fun showHeader(position:Int):Boolean

    /**
     * 添加标签的view。
     */
    fun setHeaderContent(headerView: View, position: Int)
}
