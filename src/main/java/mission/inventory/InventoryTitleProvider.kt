/*
 * Renders the section header of the inventory list for an InventoryWrapBo: its
 * missionInventoryType picks a subtitle, a bracketed summary title and a divider color. The header
 * height then follows the recordStatus and loading flag of the view model found through the
 * activity, so an empty section can collapse to zero height.
 */
package mission.inventory

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.core.util.ViewModelUtils
import app.databinding2.TwoLineItemBinding
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.InventoryWrapBo
import app.core.util.DensityUtils as DimenUtils

class InventoryTitleProvider<T : NodeBo<Any>>(// 页面的viewModel
        var viewModel: MissionInventoryViewModel) : BaseItemProvider<T, TwoLineItemBinding>() {

    /**
     * Looked up on each access; outside an AppCompatActivity it is null, and then neither status
     * check matches, so the height keeps its previous value.
     */
    val activityViewModel: MissionInventoryViewModel?
        get() {
            val mContext = context
            if (mContext is AppCompatActivity) {
                return ViewModelUtils.getViewModel(mContext, MissionInventoryViewModel::class.java)
            }
            return null
        }

    override fun convert(helper: BaseViewHolder, item: T, binding: TwoLineItemBinding?) {

        val bean = item.bean
        if (bean is InventoryWrapBo) {
            val mContext = context
            // These defaults apply to an unknown type: both texts stay empty and the divider uses
            // color_fdbf20.
            var mainColor = ContextCompat.getColor(mContext, R.color.color_fdbf20)
            var subTitle = ""
            var title = ""
            when (bean.missionInventoryType) {
                "beforeHand" -> {
                    subTitle = SpanStringUtils.getString3(R.string.mission_detail_advance_preparation).toString()
                    // The summary string is wrapped in parentheses, so a summary S becomes the
                    // title "(S)".
                    title = "(" + SpanStringUtils.getString3(R.string.mission_detail_advance_preparation_summary) + ")"
                    mainColor = ContextCompat.getColor(mContext, R.color.color_fdbf20)
                }
                "processingHand" -> {
                    subTitle = SpanStringUtils.getString3(R.string.mission_detail_advance_exe_steps).toString()
                    title = "(" + SpanStringUtils.getString3(R.string.mission_detail_advance_exe_steps_summary) + ")"
                    mainColor = ContextCompat.getColor(mContext, R.color.color_00a8ff)
                }
                "afterHand" -> {
                    subTitle = SpanStringUtils.getString3(R.string.mission_detail_advance_afterwards).toString()
                    title = "(" + SpanStringUtils.getString3(R.string.mission_detail_advance_afterwards_summary) + ")"
                    mainColor = ContextCompat.getColor(mContext, R.color.color_16da6b)
                }
            }

            binding?.subtitleText?.text = subTitle


            binding?.titleText?.text = title


            binding?.divider?.setBackgroundColor(mainColor)


            //句子隐藏与显示
            val params = binding?.root?.layoutParams
            // Status 4369 always shows the header at 54dp, whether or not the section has items.
            if (activityViewModel?.recordStatus == 4369) {
                params?.height = DimenUtils.dp2px(54f)
            } else if (activityViewModel?.recordStatus == 8738) {
                // With status 8738 the header collapses to 0 only when the flag is not true and
                // the section has no items, a null list counting as 0; otherwise it is 54dp. Any
                // other status leaves the height unchanged.
                if (activityViewModel?.loadingFlag?.value != true && (bean.inventoryBos?.size ?: 0) <= 0) {
                    params?.height = 0
                } else {
                    params?.height = DimenUtils.dp2px(54f)
                }

            }
            // The params are set again so that the new height takes effect.
            binding?.root?.setLayoutParams(params)

        }
    }

    override val layoutId: Int
        get() = R.layout.item_mission_inventory_title

    /**
     * The value 1004 routes header nodes to this provider, apart from the spacer and edit row
     * types.
     */
    override val itemViewType: Int get() {
        return 1004
    }
}
