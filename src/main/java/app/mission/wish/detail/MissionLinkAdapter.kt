/*
 * Binds each linked mission row as text whose first character is covered by a rounded, colored tag
 * showing the mission type's label, and opens the mission detail route on tap. The tag's label and
 * color come from common constants, looked up by taskType and cached lazily. When the constants
 * are null, the row text is left unset, but the click still works.
 */
package app.mission.wish.detail

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import androidx.core.os.bundleOf
import app.base.AppInit
import app.core.router.RouteNavigator
import app.databinding2.ItemTextBinding
import app.list.base.BaseBindingAdapter
import app.util.getCachedCommonConstants
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.widget.tag.TagIconSpan

/**
 * 心愿已关联任务
 */
class MissionLinkAdapter<T : NodeBo<Any>>(data: List<T>) : BaseBindingAdapter<T, ItemTextBinding>(data) {

    /**
     * Fetched once, on the first convert, and reused for every row after that.
     */
    private val constants by lazy {
        getCachedCommonConstants()
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: ItemTextBinding?) {
        // Throws ClassCastException if a row's bean is not a MissionDetailBo.
        val taskBO = item.bean as MissionDetailBo
        constants?.let {
            val constantItemBean = it.findMissionTypeConstant(taskBO.taskType)
            val taskName = taskBO.taskName
            bindTag(binding?.tvText, constantItemBean, taskName)
        }
        binding?.root?.setOnClickListener {
            // The bundle carries data = task id, id2 = record id, data1 = true and extras =
            // planned start day.
            val bundle=bundleOf(Pair("data",taskBO.taskId),Pair("id2",taskBO.recordId), Pair("data1",true), Pair("extras",taskBO.planStartDay))
            RouteNavigator.navigateWithBundle("/mission/create/mission_detail",AppInit.getApplication(),bundle)
        }
    }

    fun bindTag(textView: TextView?, thumbBean:ConstantItemBean, title: String) {
        // The leading space is the character the tag span draws over; for example, "Run" becomes "
        // Run", the span covers index 0 to 1, and the title follows the tag.
        val content = " $title"
        val spannableString = SpannableString(content)
        val tagSpan = TagIconSpan(
            TagIconSpan.Builder()
                .setBgColor(thumbBean.getConfigColor())
                .setCornerRadius(SizeUtils.dp2px(4f).toFloat())
                .setSpanWidth(SizeUtils.dp2px(28f))
                .setSpanHeight(SizeUtils.dp2px(16f))
                .setText(thumbBean.getConfValue())
                .setTextColor(Color.WHITE)
                .setTextSize(SizeUtils.dp2px(10f).toFloat())
                .setTagRightPadding(SizeUtils.dp2px(8f))
        )
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span is not pulled into
        // the tag.
        spannableString.setSpan(tagSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView?.text = spannableString
    }

    override fun getLayoutId(): Int {
        return R.layout.item_wish_detail_link_mission_list_layout
    }

    override fun getItemTypes(): Array<out Int>? {
        // The empty array means no extra item view types are registered.
        return arrayOf()
    }
}
