/*
 * Binds mission nodes into selectable list rows, each showing an uploaded picture or task type
 * icon, the type name and color from cached constants, a difficulty label, and a flex-wrapped list
 * of skill chips. convert ignores any node whose bean is not a MissionDetailBo, then binds
 * selection and detail for the rest. A tap flips the node's isChecked flag, asks the owning
 * adapter to redraw that row, and passes the same node and holder to the dialog view model. The
 * inner chip adapter tints each chip from its constant's configured color.
 */
package app.mission.correlation

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.core.image.ImageLoadHelper
import app.databinding2.ConstantItemBinding4
import app.databinding2.MissionCorrelationListBinding
import app.list.base.BaseBindingAdapter
import app.list.base.BaseItemProvider
import app.list.base.BaseMultiItemAdapter
import app.BR as BindingVariables
import app.mission.util.MissionIcons
import app.util.difficultyLabel
import app.util.getCachedCommonConstants
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.mission.dialog.MissionListDialogViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.dbo.MissionListDbo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

class MissionCorrelationAdapter<T : NodeBo<Any>>(private val viewModel: MissionListDialogViewModel) :
    BaseItemProvider<T, MissionCorrelationListBinding>() {
    override val itemViewType: Int get() {
        return 1001
    }

    override val layoutId: Int get() {
        return R.layout.item_mission_correlation_list_layout
    }

    override fun convert(holder: BaseViewHolder, item: T, binding: MissionCorrelationListBinding?) {

        val bean = item.bean
        // Nodes carrying any other bean type are left unbound, so the recycled row keeps whatever
        // a previous item set.
        if (bean !is MissionDetailBo) return
        val missionDetail: MissionDetailBo = bean


        bindSelection(holder, missionDetail, binding, item)
        bindDetail(holder, missionDetail, binding, item)

    }

    private fun bindSelection(
        holder: BaseViewHolder,
        missionDetail: MissionDetailBo,
        binding: MissionCorrelationListBinding?,
        missionNode: T
    ) {
        // The listener is reattached on each bind so it captures the current node and holder; the
        // local toggle runs first, so the view model receives the node with isChecked already
        // flipped.
        binding?.frameLayout?.setOnClickListener {
            toggleChecked(missionDetail, missionNode, holder)
            viewModel.toggleItemChecked(missionDetail, missionNode, holder)
        }
        // Reflects the stored flag; after toggleChecked calls notifyItemChanged, this line runs
        // again with the new value.
        binding?.checkedTextView?.isChecked = missionNode.isChecked
    }

    private fun bindDetail(
        holder: BaseViewHolder,
        missionDetail: MissionDetailBo,
        binding: MissionCorrelationListBinding?,
        missionNode: T
    ) {
        val adapter = holder.bindingAdapter
        if (adapter is BaseMultiItemAdapter<*>) {
            // the first item after the header rows has no divider
            val headItemCount = if (adapter.hasHeaderLayout()) adapter.headerLayoutCount else 0
            // Layout positions count header rows, so with two headers the first data row sits at
            // position 2 and hides its divider, while every later row shows it.
            if (holder.layoutPosition == headItemCount) {
                binding?.dividerView?.visibility = View.GONE
            } else {
                binding?.dividerView?.visibility = View.VISIBLE
            }
        }
        // A new layout manager and chip adapter are created on every bind, so a recycled row never
        // keeps chips from its previous item.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        binding?.recyclerView?.layoutManager = flexboxLayoutManager
        val flexibleSkillsAdapter =
            ChipTagAdapter<NodeBo<Any>>(mutableListOf())
        binding?.recyclerView?.adapter = flexibleSkillsAdapter
        var avatar = ""
        // Only media whose upload type is Picture count, and when there are several the last one
        // wins.
        missionDetail.mediaUrls?.forEach {
            if (it != null && TextUtils.equals(it.uploadType, "Picture")) {
                avatar = it.fileUrl
            }
        }
        // With no picture the task type icon is loaded; a picture is center-cropped.
        if (TextUtils.isEmpty(avatar)) {
            ImageLoadHelper.loadImage(
                context,
                binding?.avatarImage,
                MissionIcons.getTaskTypeIcon(missionDetail.taskType),
                0
            )
        } else {
            binding?.avatarImage?.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoadHelper.loadImage(
                context,
                binding?.avatarImage,
                avatar,
                0
            )
        }
        // If no constants are cached, the type name and color keep whatever was bound before.
        getCachedCommonConstants()?.run {
            val missionTypeBean =
                findMissionTypeConstant(missionDetail.taskType)
            binding?.textView2?.text = missionTypeBean?.confValue
            // An unmatched type yields 0, a fully transparent color, so no background is drawn.
            val typeColor = findTaskTypeColor(missionDetail.taskType)
            binding?.avatarImage2?.setBackgroundColor(typeColor)
        }
        binding?.textView?.text = difficultyLabel(missionDetail.ratingLevel)
        val skillsBackground = ContextCompat.getColor(context, R.color.color_1a00a8ff)
        binding?.avatarImage3?.setBackgroundColor(skillsBackground)
        val flexibleSkills =
            MissionListDbo.getInstance()
                .convertTagNodeList(missionDetail?.getFittingExecutiveSkillsObject())
        flexibleSkillsAdapter.setList(flexibleSkills)
    }

    /**
     * Scans the cached task types for the first entry whose confKey equals key and returns its
     * configColor, or 0 when constants are missing, nothing matches, or the match has no color.
     */
    private fun findTaskTypeColor(key: String): Int {
        getCachedCommonConstants()?.task?.taskType?.run {
            forEach {
                if (TextUtils.equals(it?.confKey, key)) return it?.configColor ?: 0
            }
        }
        return 0
    }

    private fun toggleChecked(
        missionDetail: MissionDetailBo,
        missionNode: T,
        holder: BaseViewHolder?
    ) {
        // Flips the flag on the node object itself, so the view model, which gets the same node,
        // sees the new state.
        missionNode.isChecked = !missionNode.isChecked
        if (null != holder) {
            // Redraws only this row, which rebinds its check box.
            holder.bindingAdapter?.notifyItemChanged(holder.layoutPosition)
        }
    }

    /**
     * Binds skill nodes as chips; nodes whose bean is not a ConstantItemBean are left unbound.
     */
    inner class ChipTagAdapter<K : NodeBo<Any>>(private val items: MutableList<K>) :
        BaseBindingAdapter<K, ConstantItemBinding4>(items) {
        override fun convert(holder: BaseViewHolder, item: K, binding: ConstantItemBinding4?) {
            val bean = item.bean
            if (bean is ConstantItemBean) {
                bindChip(holder, item, bean, binding)
            }
        }

        private fun bindChip(
            holder: BaseViewHolder,
            item: K,
            bean: ConstantItemBean?,
            binding: ConstantItemBinding4?
        ) {
            // Requires configColor to be set, since it is force-unwrapped; the background uses it
            // at 0.3 alpha and the text uses it at full strength.
            val bgColor = ColorUtils.setAlphaComponent(bean?.configColor!!, 0.3f)
            val textColor = bean?.configColor!!
            binding?.tvName?.setTextColor(textColor)
            binding?.sivAvatar?.setBackgroundColor(bgColor)
        }

        override fun getItemTypes(): Array<Int> {
            return arrayOf(BindingVariables.bean)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_chip_tag
        }
    }
}
