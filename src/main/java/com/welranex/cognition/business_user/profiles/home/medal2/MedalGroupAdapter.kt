/*
 * Multi-type list adapter that hands its item list and optional providers to BaseMultiItemAdapter
 * and reports one item type, BR.medalItem.
 */
package com.welranex.cognition.business_user.profiles.home.medal2

import com.chad.library.adapter.base.provider.BaseItemProvider
import app.BR
import com.welranex.cognition.common.http.bean.base.NodeBo
import app.list.base.BaseMultiItemAdapter

class MedalGroupAdapter<T : NodeBo<Any>>(list: List<T>, providers: Array<BaseItemProvider<T>>?) :
  BaseMultiItemAdapter<T>(list, providers?.toList()) {
    /**
     * Only BR.medalItem is listed here, so any other type the medal nodes carry falls outside this
     * list.
     */
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BR.medalItem)
    }
}
