/*
 * Spaces the cells of a RecyclerView grid by giving each item a Rect offset chosen from its column
 * and row. getItemOffsets takes the column as itemPosition % spanCount and sends column 0 to
 * handleLeft, the last column to handleRight and the rest to handleMiddle. Each of these picks the
 * top offset through isFirstRaw and isLastRaw. handleLeft, handleMiddle and handleRight all leave
 * the bottom at 0, so the gap between rows comes from the top offset of the lower row. The spacing
 * fields hold pixels once the init block has run and are not reassigned afterwards.
 */
package com.welranex.cognition.common.widget.divider

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The five spacings are used as given to ConvertUtils.dp2px, and the results replace them once at construction,
 * so every offset below uses the converted values.
 */
class GridGapDivider(
    private var mLeftSpace: Int,
    private var mTopSpace: Int,
    private var mMiddleRowSpace: Int,
    private var mMiddleColumnSpace: Int,
    private var mRightSpace: Int
) : RecyclerView.ItemDecoration() {

    init {
        mLeftSpace = ConvertUtils.dp2px(mLeftSpace.toFloat())
        mTopSpace = ConvertUtils.dp2px(mTopSpace.toFloat())
        mMiddleRowSpace = ConvertUtils.dp2px(mMiddleRowSpace.toFloat())
        mMiddleColumnSpace = ConvertUtils.dp2px(mMiddleColumnSpace.toFloat())
        mRightSpace = ConvertUtils.dp2px(mRightSpace.toFloat())
    }


    //只有当recyclerView的adapter真正实现了添加头尾，这个或得到的数字才有可能是1，
    //否则就是0
    private fun getFooterCount(view: RecyclerView?): Int {
        // Returns 1 only when the adapter is a BaseQuickAdapter whose footerLayout is non-null; any other adapter, or a
        // null view, gives 0.
        var footerCount = 0
        if (view != null && view.getAdapter() is BaseQuickAdapter<*, *>) {
            val adapter: BaseQuickAdapter<*, *>? = view.adapter as BaseQuickAdapter<*, *>?
            footerCount =
                if (adapter?.footerLayout != null)
                    1
                else
                    footerCount
        }
        return footerCount
    }

    private fun getHeaderCount(view: RecyclerView?): Int {
        // Returns 1 only when the adapter is a BaseQuickAdapter whose headerLayout is non-null; otherwise 0.
        var headerCount = 0
        if (view != null && view.adapter is BaseQuickAdapter<*, *>) {
            val adapter: BaseQuickAdapter<*, *>? = view.adapter as BaseQuickAdapter<*, *>?
            headerCount = if (adapter?.headerLayout != null)
                1
            else
                headerCount
        }
        return headerCount
    }

    /**
     * 根据RecyclerView的layoutManager获取其中的列数spanCount
     * GridLayoutManager直接从layoutManager获取
     * */
    private fun getSpanCount(view: RecyclerView): Int {
        // Any layout manager other than GridLayoutManager, or none, gives -1. getItemOffsets then
        // computes itemPosition % -1 = 0 and treats every item as left-column. Both row checks
        // fail for such an item, so it gets mLeftSpace, mMiddleColumnSpace and mMiddleRowSpace.
        val layoutManager = view.layoutManager
        var spanCount = -1
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.getSpanCount()
        }
        return spanCount
    }

    private fun handleLeft(
        view: RecyclerView,
        position: Int?,
        spanCount: Int,
        itemCount: Int,
        rect: Rect
    ) {
        // Only the top differs by row: the first row gets mTopSpace, and every later row, the last
        // included, gets mMiddleColumnSpace. The right side of a left-column cell is
        // mMiddleRowSpace.
        if (isFirstRaw(view, position, spanCount, itemCount)) {
            rect.set(mLeftSpace, mTopSpace, mMiddleRowSpace, 0)
        } else if (isLastRaw(view, position, spanCount, itemCount)) {
            rect.set(mLeftSpace, mMiddleColumnSpace, mMiddleRowSpace, 0)
        } else {
            rect.set(mLeftSpace, mMiddleColumnSpace, mMiddleRowSpace, 0)
        }
    }

    private fun handleMiddle(
        view: RecyclerView,
        position: Int,
        spanCount: Int,
        itemCount: Int,
        rect: Rect
    ) {
        // Middle columns use mMiddleRowSpace on both left and right, so two neighbouring cells
        // together leave twice that value between them.
        if (isFirstRaw(view, position, spanCount, itemCount)) {
            rect.set(mMiddleRowSpace, mTopSpace, mMiddleRowSpace, 0)
        } else if (isLastRaw(view, position, spanCount, itemCount)) {
            rect.set(mMiddleRowSpace, mMiddleColumnSpace, mMiddleRowSpace, 0)
        } else {
            rect.set(mMiddleRowSpace, mMiddleColumnSpace, mMiddleRowSpace, 0)
        }
    }

    private fun handleRight(
        view: RecyclerView,
        position: Int,
        spanCount: Int,
        itemCount: Int,
        rect: Rect
    ) {
        // The last column takes mRightSpace as its outer right edge and mMiddleRowSpace on its
        // left.
        if (isFirstRaw(view, position, spanCount, itemCount)) {
            rect.set(mMiddleRowSpace, mTopSpace, mRightSpace, 0)
        } else if (isLastRaw(view, position, spanCount, itemCount)) {
            rect.set(mMiddleRowSpace, mMiddleColumnSpace, mRightSpace, 0)
        } else {
            rect.set(mMiddleRowSpace, mMiddleColumnSpace, mRightSpace, 0)
        }
    }

    private fun isFirstRaw(
        view: RecyclerView,
        position: Int?,
        spanCount: Int,
        itemCount: Int
    ): Boolean {
        // A null position counts as 0; with spanCount 3, positions 0, 1 and 2 form the first row.
        return view.getLayoutManager() is GridLayoutManager && (position
            ?: 0) <= spanCount - 1
    }

    private fun isHeader(position: Int, view: RecyclerView?): Boolean {
        var header = false
        if (view != null && view.adapter is BaseQuickAdapter<*, *>) {
            val adapter: BaseQuickAdapter<*, *>? = view.adapter as BaseQuickAdapter<*, *>?
            header = if (adapter?.headerLayout != null && position == 0)
                true
            else
                header
        }
        return header
    }

    private fun isFooter(view: RecyclerView?, position: Int, itemCount: Int): Boolean {
        var foot = false
        if (view != null && view.adapter is BaseQuickAdapter<*, *>) {
            val adapter: BaseQuickAdapter<*, *>? = view.adapter as BaseQuickAdapter<*, *>?
            foot = if (adapter?.footerLayout != null && position == itemCount - 1)
                true
            else
                foot
        }
        return foot
    }

    private fun isLastRaw(
        view: RecyclerView,
        position: Int?,
        spanCount: Int,
        itemCount: Int
    ): Boolean {
        var lastRaw = false
        if (view.getLayoutManager() is GridLayoutManager) {
            // childCount is the size of a partial last row. itemCount 7 with spanCount 3 gives 1,
            // so only position 6 matches. itemCount 6 gives 0, and then every position counts as
            // last row.
            val childCount = itemCount % spanCount
            lastRaw =
                childCount == 0 || (position ?: 0) >= itemCount - childCount
        }
        return lastRaw
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        val spanCount = getSpanCount(parent)
        // This is the column index within the row: spanCount 3 and itemPosition 5 give 2, the last
        // column. Column 0 is tested first, so with spanCount 1 every item goes to handleLeft and
        // mRightSpace is not used.
        val i = itemPosition % spanCount
        val itemCount: Int = parent.getAdapter()?.getItemCount() ?: 0

        when {
            i == 0 -> {
                handleLeft(parent, itemPosition, spanCount, itemCount, outRect)
            }
            i < spanCount - 1 -> {
                handleMiddle(parent, itemPosition, spanCount, itemCount, outRect)
            }
            i >= spanCount - 1 -> {
                handleRight(parent, itemPosition, spanCount, itemCount, outRect)
            }
            else -> {
                outRect.set(0, 0, 0, mMiddleColumnSpace)
            }
        }
    }
}
