/*
 * Holds an optional list of child nodes and a reorder flag; the no-argument constructor gives true
 * and null.
 */
package com.welranex.cognition.common.http.bean.main

import com.welranex.cognition.common.http.bean.base.NodeBo

data class DrawerChildBo(var needReorder: Boolean = true, var drawerChildList: MutableList<NodeBo<Any>>?) {
    constructor() : this(true, null)
}
