/*
 * Binds one mission row inside a multi-type list and, when the shared view model's selected
 * position is 0, lets the user check rows on and off. convert reads the row's MissionDetailBo,
 * wires selection first and then fills the detail view: divider, cover image, type label and
 * colour, difficulty text and a wrapping strip of skill tags. Type names and colours come from the
 * cached common constants, which bindDetailView and getTaskColor each read again on every bind.
 * Tags are drawn by a fresh CorrelationTagAdapter built per bind, which tints each chip from its
 * constant's colour.
 */
package app.mission.correlation

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.BR as BindingVariables
import app.core.image.ImageLoadHelper
import app.databinding2.ConstantItemBinding4
import app.databinding2.MissionCorrelationListBinding
import app.list.base.BaseBindingAdapter
import app.list.base.BaseItemProvider
import app.list.base.BaseMultiItemAdapter
import app.mission.util.MissionIcons
import app.util.difficultyLabel
import app.util.getCachedCommonConstants
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.dbo.MissionListDbo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

class MissionCorrelationListAdapter<T:NodeBo<Any>>(val viewModel:MissionCorrelationListFragmentViewModel) :BaseItemProvider<T, MissionCorrelationListBinding>() {

    override val itemViewType: Int get() {
        return 1001
    }
    override val layoutId: Int get() {
        return R.layout.item_mission_correlation_list_layout;
    }

    /**
     * Only rows whose bean is a MissionDetailBo get bound; for any other bean only the view model
     * is set on the binding.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: MissionCorrelationListBinding?) {
        binding?.setViewModel(viewModel);
        when (val dbo = item.getBean()) {
            is MissionDetailBo -> {
                  // A null selectedPosition or a null value compares unequal to 0, so the row then
                  // goes to bindPlaceholder.
                  val enableMultiSelect=viewModel.selectedPosition?.value==0;
                if(enableMultiSelect){
                    bindSelectState(helper,dbo,binding,item);
                }else{
                    bindPlaceholder(helper,dbo,binding,item);
                }
                // Detail binding runs in both modes, after the selection branch.
                bindDetailView(helper,dbo,binding,item);

            }
        }
    }
    private fun bindPlaceholder(helper:BaseViewHolder?,dbo:MissionDetailBo,binding: MissionCorrelationListBinding?, node: T){

    }
    private fun bindSelectState(helper:BaseViewHolder?,dbo:MissionDetailBo,binding: MissionCorrelationListBinding?, node: T){
        // The flag is flipped before the view model is told, so onItemChanged already sees the new
        // checked state of the node.
        binding?.frameLayout?.setOnClickListener {
            toggleChecked(dbo,node,helper);
            viewModel.onItemChanged(dbo,node,helper!!)
        }
        // This is set again on every bind, because a recycled row would otherwise keep the
        // checkmark of the row it showed before.
        binding?.checkedTextView?.isChecked=node.isChecked();
    }
    /**
     * Flips the node's flag and asks the owning adapter to re-bind this row, so convert runs again
     * and bindSelectState paints the new checkmark.
     */
    private fun toggleChecked(dbo:MissionDetailBo,node: T,helper:BaseViewHolder?){
        node.setChecked(!node.isChecked())
        val adapter = helper?.bindingAdapter
        adapter?.notifyItemChanged(helper!!.layoutPosition)
    }
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun bindDetailView(helper: BaseViewHolder?, dbo: MissionDetailBo, binding: MissionCorrelationListBinding?, node: T){
        val bindAdapter = helper?.bindingAdapter;
        if (bindAdapter is BaseMultiItemAdapter<*>) {
            val nodeAdapter: BaseMultiItemAdapter<NodeBo<Any>> = bindAdapter as BaseMultiItemAdapter<NodeBo<Any>>;
            // Header views come before data rows, so the first data row sits at the header count:
            // with one header it is at position 1, and without headers it is at 0.
            val num = if(nodeAdapter!!.hasHeaderLayout())nodeAdapter!!.headerLayoutCount else 0;
            // Only the first data row hides its divider, so no line appears above the top mission.
            if(helper!!.layoutPosition ==num){
                binding?.dividerView?.visibility =View.GONE;
            }else{
                binding?.dividerView?.visibility =View.VISIBLE;
            }
        }
        // A new layout manager and tag adapter are built on every bind, so tags from a recycled
        // row never carry over; flexbox wraps the chips onto several lines.
        val flexboxLayoutManager = FlexboxLayoutManager(context);
        binding?.recyclerView?.layoutManager=flexboxLayoutManager;
        val missionTagAdapter = CorrelationTagAdapter<NodeBo<Any>>(mutableListOf());
        binding?.recyclerView?.adapter=missionTagAdapter;

        var avatar = "";
        if(dbo!=null) {
            val mediaUrls =dbo.mediaUrls
            if (mediaUrls != null) {
                for (item in mediaUrls) {
                    if (item != null && TextUtils.equals(item.uploadType, "Picture")) {
                        // the last picture attachment becomes the cover image
                        avatar = item.getFileUrl()
                    }
                }
            }
        }

        // With no picture attachment the cover falls back to the icon for the task type.
        if(TextUtils.isEmpty(avatar)){
            var url = MissionIcons.getTaskTypeIcon(dbo?.taskType)
            ImageLoadHelper.loadImage(context,binding?.avatarImage,url,0);
        }else{
            binding?.avatarImage?.scaleType=ImageView.ScaleType.CENTER_CROP
            ImageLoadHelper.loadImage(context,binding?.avatarImage,avatar,0);
        }
       val constantsBo = getCachedCommonConstants();
        // When the constants cache is empty, the type label and colour block are left as they
        // were.
        constantsBo?.let {
            val type = it.findMissionTypeConstant(dbo?.taskType);
            binding?.textView2?.text=type?.confValue;
            val color =getTaskColor(dbo?.taskType)
            binding?.avatarImage2?.setBackgroundColor(color);
        }
        binding?.textView?.text =difficultyLabel(dbo?.ratingLevel)

        // This tint is fixed and does not depend on the mission.
        val color =ContextCompat.getColor(context,R.color.color_1a00a8ff)
        binding?.avatarImage3?.setBackgroundColor(color);
        var tagList=  MissionListDbo.getInstance().convertTagNodeList(dbo?.fittingExecutiveSkillsObject);
        // setList replaces the adapter's list with the converted skill tags.
        missionTagAdapter.setList(tagList);
    }


    /**
     * Returns the configColor of the first task type whose confKey equals taskType; a missing
     * cache, task section or list, no match, or a null colour all give 0, which is a fully
     * transparent colour.
     */
    fun getTaskColor(taskType:String?): Int {
        val localConstantsBo = getCachedCommonConstants();
        if (localConstantsBo!=null){
            val task = localConstantsBo.task;
            if(task!=null){
                val taskTypes = task.taskType;
                if(taskTypes!=null){
                    for(item in taskTypes){
                        if(TextUtils.equals(item?.confKey,taskType)){
                            return item?.configColor?:0;
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Draws one chip per skill tag; only ConstantItemBean tags are coloured.
     */
    inner class CorrelationTagAdapter<T : NodeBo<Any>>(data: MutableList<T>) :
        BaseBindingAdapter<T, ConstantItemBinding4>(data) {
        var items: MutableList<T> = data;
        override fun getItemTypes(): Array<Int> {
            return arrayOf(BindingVariables.bean);
        }

        override fun getLayoutId(): Int {
            return R.layout.item_chip_tag
        }

        override fun convert(helper: BaseViewHolder, item: T, binding: ConstantItemBinding4?) {
            when (val dbo = item.bean) {
                is ConstantItemBean -> {
                    bindTagView(helper, item, dbo, binding)
                }
            }
        }

        fun bindTagView(helper: BaseViewHolder?, node: T, dbo: ConstantItemBean?, binding: ConstantItemBinding4?) {

            // A tag with no bean or no colour gets 0, so both its text and its background end up
            // transparent.
            val color = dbo?.configColor ?: 0;

            // The background uses the same colour as the text with its alpha set to 0.3, so the
            // chip reads as a faded version of its text colour.
            val colorBg = ColorUtils.setAlphaComponent(color,0.3f);

            binding?.tvName?.setTextColor(color);
            binding?.sivAvatar?.setBackgroundColor(colorBg);
        }
    }
}
