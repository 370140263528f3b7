/*
 * Multi-type list adapter that passes its data and any number of item providers to
 * BaseMultiItemAdapter and returns an empty item-type array.
 */
package com.welranex.cognition.business_user.profiles.home.wish.adapter

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class NodeListAdapter<T : NodeBo<Any>>(
    data: MutableList<T>,
    vararg providers: BaseItemProvider<T>
) : BaseMultiItemAdapter<T>(data, providers?.toMutableList()) {

    override fun getItemTypes(): Array<Int> {
        return arrayOf()
    }

}
