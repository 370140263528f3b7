/*
 * Binds a history entry whose bean is a MissionDetailBo into an image row and makes the row open
 * the create-mission route. convert picks a cover by priority, loads it through ImageLoadHelper,
 * then attaches a click listener that passes source_type 2, the view model's title2 and the bean;
 * items with any other bean type are left unbound.
 */
package mission.create.adapter

import android.widget.ImageView
import app.list.base.BaseItemProvider
import app.core.image.ImageLoadHelper
import app.databinding2.MissionDetailItemBinding3
import app.mission.util.MissionIcons
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.fast.FastCrateMissionViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import java.io.Serializable

class HistoryProvider<T : NodeBo<Any>>(val viewModel: FastCrateMissionViewModel) :
    BaseItemProvider<T, MissionDetailItemBinding3>() {

    override val layoutId: Int get() {
        return R.layout.item_history_layout
    }

    override val itemViewType: Int get() {
        return 1002
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MissionDetailItemBinding3?) {
        (item.bean as? MissionDetailBo)?.also { bean ->
            //任务图标(优先级上传的图片>模板图标>模板类型)
            var coverUrl: String? = ""
            // Each Picture entry overwrites coverUrl, so the last picture in the list wins; null
            // entries and other upload types are skipped.
            bean.mediaUrls?.forEach {
                if (it != null && "Picture" == it.uploadType) {
                    coverUrl = it.fileUrl
                }
            }

            // A null template path becomes "" and so still counts as missing in the next check.
            if (coverUrl.isNullOrEmpty()) {
                coverUrl = bean.taskModelIconPath ?: ""
            }


            // With neither a picture nor a template icon, the drawable comes from the task type;
            // CENTER_CROP is set only on the URL path.
            if (coverUrl.isNullOrEmpty()) {
                ImageLoadHelper.loadImage(context, binding?.itemImage, MissionIcons.getTaskTypeIcon(bean.taskType), 0)
            } else {
                binding?.itemImage?.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoadHelper.loadImage(context, binding?.itemImage, coverUrl, 0)
            }

            binding?.root?.setOnClickListener {
                // title2 is read when the row is tapped, not when it is bound, so the value
                // current at tap time is sent.
                ARouter.getInstance().build("/mission/create/create_mission")
                    .withInt("source_type", 2)
                    .withString("data", viewModel.title2)
                    .withSerializable("data1", bean as Serializable)
                    .navigation(context)
            }
        }
    }
}
