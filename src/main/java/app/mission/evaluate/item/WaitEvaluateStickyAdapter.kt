/*
 * Lists missions awaiting evaluation grouped by execution date under sticky headers. convert fills
 * each row from its MissionDetailBo and consults showHeader to show the inline date header on a
 * group's first row and hide the divider on its last; setHeaderContent writes the date into the
 * floating header built from stickyHeaderLayoutRes. Groups are found only by comparing each row
 * with the one before it, so rows with the same executeDate must be adjacent.
 */
package app.mission.evaluate.item

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.list.base.BaseBindingAdapter
import app.wish.text.span.SpanStringUtils
import app.core.image.ImageLoadHelper
import app.databinding2.RoundImageItemBinding
import app.mission.util.MissionIcons
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.widget.sticky.IStickyHeader

class WaitEvaluateStickyAdapter<T : NodeBo<Any>>(list: MutableList<T>) : BaseBindingAdapter<T, RoundImageItemBinding>(list), IStickyHeader {

    override fun convert(helper: BaseViewHolder, item: T, binding: RoundImageItemBinding?) {
        binding?.includedItem?.tvText?.text = (item.bean as MissionDetailBo).getExecuteDate()
        ImageLoadHelper.loadImage(
            context,
            binding?.roundImageView,
            MissionIcons.getMissionIcon(item.bean as MissionDetailBo),
            0
        )
        binding?.textView3?.text = (item.bean as MissionDetailBo).getTaskName()
        binding?.textView?.text = (item.bean as MissionDetailBo).getExecuteTime()

        // Only the exact status "Y" counts as self-evaluated; null or any other value selects the
        // unevaluated icon, text and colour.
        val isSelfEvaluate =
            TextUtils.equals("Y", (item.bean as MissionDetailBo).getChildSelfEvaStatus())
        binding?.imageView?.setImageResource(if (isSelfEvaluate) R.mipmap.ic_self_evaluated else R.mipmap.ic_self_unevaluate)
        binding?.textView4?.text = SpanStringUtils.getString(if (isSelfEvaluate) R.string.evaluate_already_self_evaluate else R.string.evaluate_no_self_evaluate)
        binding?.textView4?.setTextColor(if (isSelfEvaluate) -0xde4194 else -0x535253)

        val includeRoot: View? = binding?.includedItem?.root
        // E.g. dates A, A, B: row 0 shows the header, row 1 hides its divider because row 2 starts
        // B; for the last row showHeader(size) hits its catch and returns false, so the divider
        // stays.
        includeRoot?.setVisibility(if (showHeader(helper.getLayoutPosition())) View.VISIBLE else View.GONE)
        binding?.view?.setVisibility(if (showHeader(helper.getLayoutPosition() + 1)) View.GONE else View.VISIBLE)
    }

    /**
     * 悬浮标题设置内容
     */
    override fun setHeaderContent(headerView: View, position: Int) {
        val date = (getItem(position).bean as MissionDetailBo).executeDate
        // An empty date leaves the header's previous text in place.
        if (!TextUtils.isEmpty(date) && headerView != null) {
            val topDateTextView: TextView? = headerView.findViewById<TextView?>(R.id.tv_top_date)
            if (topDateTextView != null) {
                topDateTextView.text = date
            }
        }
    }

    /**
     * 判断是否添加悬浮标题
     */
    override fun showHeader(position: Int): Boolean {
        if (position == 0) return true

        try {
            val date = (getItem(position).bean as MissionDetailBo).executeDate
            // A row without a date never starts a group.
            if (TextUtils.isEmpty(date)) return false

            val lastDate = (getItem(position - 1).bean as MissionDetailBo).executeDate
            return !TextUtils.equals(date, lastDate)
        } catch (e: Exception) {
            // Out-of-range positions and non-MissionDetailBo beans mean no header.
            return false
        }
    }

    /**
     * 悬浮标题资源文件
     */
    override fun stickyHeaderLayoutRes(): Int {
        return R.layout.header_wait_evaluate_item_layout
    }

    override fun getLayoutId(): Int {
        return R.layout.item_wait_evaluate_item_layout
    }

    override fun getItemTypes(): Array<Int?> {
        return arrayOfNulls<Int>(0)
    }

    /**
     * Every row uses the one view type 1001.
     */
    override fun getDefItemViewType(data: MutableList<out T>, position: Int): Int {
        return 1001
    }
}
