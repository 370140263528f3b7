/*
 * Multi-type list adapter that forwards its vararg providers to BaseMultiItemAdapter and reports
 * BR.medal and BR.medalResult as its item types.
 */
package app.profiles.medal.list

import app.BR
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

class MedalListAdapter<T : NodeBo<Any>>(
    list: MutableList<T>,
    vararg providers: com.chad.library.adapter.base.provider.BaseItemProvider<T>
) : BaseMultiItemAdapter<T>(list, providers?.toMutableList() ) {

    override fun getItemTypes(): Array<Int> {
        return arrayOf(BR.medal, BR.medalResult)
    }
}
