/*
 * Binds a template row: for items whose bean is a MissionTemplateBo, convert loads the template
 * icon into the cover and shows its name, and a tap opens the create-mission route with the view
 * model's title2 and the template turned into a MissionDetailBo. Rows whose bean is any other type
 * are left untouched.
 */
package mission.create.adapter

import app.list.base.BaseItemProvider
import app.core.image.ImageLoadHelper
import app.databinding2.MissionTemplateBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.fast.FastCrateMissionViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionTemplateBo
import com.welranex.cognition.common.webview.util.convert2MissionDetailBo

class TemplateProvider<T : NodeBo<Any>>(val viewModel: FastCrateMissionViewModel) :
    BaseItemProvider<T, MissionTemplateBinding>() {

    override val layoutId: Int get() {
        return R.layout.item_mission_template_layout
    }

    override val itemViewType: Int get() {
        return 1003
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MissionTemplateBinding?) {
        (item.bean as? MissionTemplateBo)?.run {
            ImageLoadHelper.loadImage(context, binding?.ivCover, taskModelIconPath, 0)
            binding?.tvTitle?.text = taskModelName
            // convert2MissionDetailBo runs on each tap rather than at bind time; unlike
            // HistoryProvider, no source_type is put on the route.
            binding?.root?.setOnClickListener {
                ARouter.getInstance().build("/mission/create/create_mission")
                    .withString("data", viewModel.title2)
                    .withSerializable("data1", convert2MissionDetailBo(this))
                    .navigation(context)
            }
        }
    }

}
