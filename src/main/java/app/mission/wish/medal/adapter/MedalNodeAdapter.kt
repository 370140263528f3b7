package app.mission.wish.medal.adapter

import app.BR as BindingVariables
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

class MedalNodeAdapter<T : NodeBo<Any>>(
        data: MutableList<T>, layouts: Array<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?
) :
        BaseMultiItemAdapter<T>(data, layouts?.toMutableList()) {

    /**
     * Only one item type is declared, keyed by BindingVariables.medalListResult, so every node renders
     * through that one provider.
     */
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingVariables.medalListResult)
    }
}
