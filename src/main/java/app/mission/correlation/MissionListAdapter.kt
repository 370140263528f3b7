/*
 * Binds one mission row for a plain mission list and opens the mission's detail screen when its
 * banner is tapped. convert passes the row's MissionDetailBo to bindMissionDetail, which fills the
 * divider, cover image, type label and colour, difficulty text and a flexbox strip of skill tags,
 * using the cached common constants. Navigation happens only when the adapter's context is a
 * PlanCalendarActivity. MissionTagAdapter draws each tag chip in its constant's colour over a
 * faded background of the same colour.
 */
package app.mission.correlation

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.BR as BindingVariables
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator
import app.databinding2.ConstantItemBinding4
import app.databinding2.MissionCorrelationBinding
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
import com.welranex.cognition.business_mission.plancalendar.PlanCalendarActivity
import com.welranex.cognition.business_mission.wish.mission.list.MissionListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.dbo.MissionListDbo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

class MissionListAdapter<T:NodeBo<Any>>(val viewModel:MissionListViewModel) :BaseItemProvider<T, MissionCorrelationBinding>() {
    override val itemViewType: Int get() {
        return 1001
    }
    override val layoutId: Int get() {
        return R.layout.item_mission_list_layout;
    }

    /**
     * Rows whose bean is not a MissionDetailBo are left unbound and get no click listener.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: MissionCorrelationBinding?) {
        when (val dbo = item.getBean()) {
            is MissionDetailBo -> {
                bindMissionDetail(helper,dbo,binding,item);
                // The listener is set again on each bind, so a recycled row always opens the
                // mission it currently shows.
                binding?.bannerContainer?.setOnClickListener {
                    openMissionDetail(dbo);
                }
            }
        }
    }
    /**
     * Only a PlanCalendarActivity context navigates, and only when both taskId and taskStatus are
     * non-empty; in every other case the tap does nothing.
     */
    fun openMissionDetail(dbo: MissionDetailBo){
        val context = context;
        if(context is PlanCalendarActivity){
            if(TextUtils.isEmpty(dbo.taskId)||TextUtils.isEmpty(dbo.taskStatus)){
                return;
            }
            // The detail route receives the task id under "data", the record id under "id2" and
            // the planned start time under "extras".
            RouteNavigator.navigateWithBundle("/mission/create/mission_detail",context,
                bundleOf(Pair("data",dbo.taskId),Pair("id2",dbo.recordId),
                    Pair("extras",dbo.planStartTime)
                ))
            return;
        }

    }
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun bindMissionDetail(helper: BaseViewHolder?, dbo: MissionDetailBo, binding: MissionCorrelationBinding?, node: T){
        val bindAdapter = helper?.bindingAdapter;
        if (bindAdapter is BaseMultiItemAdapter<*>) {
            val nodeAdapter: BaseMultiItemAdapter<NodeBo<Any>> = bindAdapter as BaseMultiItemAdapter<NodeBo<Any>>;
            // The first data row follows the headers, so with two headers it sits at position 2,
            // and with none it sits at 0.
            val num = if(nodeAdapter!!.hasHeaderLayout())nodeAdapter!!.headerLayoutCount else 0;
            // Only that first data row hides its divider.
            if(helper!!.layoutPosition ==num){
                binding?.divider?.visibility =View.GONE;
            }else{
                binding?.divider?.visibility =View.VISIBLE;
            }
        }
        // A new flexbox manager and tag adapter are built on every bind, so a recycled row never
        // shows the previous mission's tags, and the chips wrap across lines.
        val flexboxLayoutManager = FlexboxLayoutManager(context);
        binding?.listView?.layoutManager=flexboxLayoutManager;
        val missionTagAdapter = MissionTagAdapter<NodeBo<Any>>(mutableListOf());
        binding?.listView?.adapter=missionTagAdapter;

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

        // With no picture attachment the cover shows the icon for the task type and is not
        // center-cropped.
        if(TextUtils.isEmpty(avatar)){
            var url = MissionIcons.getTaskTypeIcon(dbo?.taskType)
            ImageLoadHelper.loadImage(context,binding?.avatarImage,url,0);
        }else{
            binding?.avatarImage?.scaleType=ImageView.ScaleType.CENTER_CROP
            ImageLoadHelper.loadImage(context,binding?.avatarImage,avatar,0);
        }
        val constantsBo = getCachedCommonConstants();
        // With no cached constants, the summary label and colour block keep whatever they showed
        // before.
        constantsBo?.let {
            val type = it.findMissionTypeConstant(dbo?.taskType);
            binding?.summaryText?.text=type?.confValue;
            val color =getTaskColor(dbo?.taskType)
            binding?.coverImage?.setBackgroundColor(color);
        }
        // The difficulty label is derived from ratingLevel.
        binding?.titleText?.text =difficultyLabel(dbo?.ratingLevel)

        val color =ContextCompat.getColor(context,R.color.color_1a00a8ff)
        // This background tint is the same for every mission.
        binding?.thumbImage?.setBackgroundColor(color);
        var tagList=  MissionListDbo.getInstance().convertTagNodeList(dbo?.fittingExecutiveSkillsObject);
        missionTagAdapter.setList(tagList);
    }


    /**
     * Linear search over the cached task types: the first entry whose confKey equals taskType
     * wins, and any missing level, no match or null colour yields 0.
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
     * Inner adapter, so each instance belongs to the MissionListAdapter that built it during a
     * bind.
     */
    inner class MissionTagAdapter<T:NodeBo<Any>>(data: MutableList<T>) : BaseBindingAdapter<T,ConstantItemBinding4>(data) {
        var items:MutableList<T>? =data;
        override fun getItemTypes(): Array<Int> {
            return arrayOf(BindingVariables.bean);
        }
        override fun getLayoutId(): Int {
            return R.layout.item_chip_tag
        }
        /**
         * Only ConstantItemBean tags get coloured; other beans are left unstyled.
         */
        override fun convert(helper: BaseViewHolder, item: T, binding: ConstantItemBinding4?) {
            when(val dbo = item.bean){
                is ConstantItemBean->{
                    bindTagView(helper,item,dbo,binding)
                }
            }
        }
        fun bindTagView(helper: BaseViewHolder?, node: T, dbo:ConstantItemBean?, binding: ConstantItemBinding4?){

            // A null bean or colour gives 0, which leaves both the text and the background
            // transparent.
            val color = dbo?.configColor?:0;

            // Same hue as the text, with its alpha set to 0.3 for a faint chip background.
            val colorBg = ColorUtils.setAlphaComponent(color,0.3f);

            binding?.tvName?.setTextColor(color);
            binding?.sivAvatar?.setBackgroundColor(colorBg);
        }
    }


}
