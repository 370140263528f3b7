package com.welranex.cognition.common.http.bean.main

/**
 * One child function in the drawer: its name, icon resource and route path.
 */
class NavFuncBo {
    var name: String? = null
    var icon: Int = 0
    var path: String? = null
}
