/*
 * Pairs a node list with an operation code: refresh, load more or first request. The one-argument
 * constructor leaves the code as REFRESHING.
 */
package com.welranex.cognition.common.http.bean.base

import java.util.LinkedList

class RequestMode {

    companion object {
        const val REFRESHING = 1
        const val LOADING = 2
        const val FIRST_REQUEST = 3
    }
    var operator = REFRESHING
    var dataList = LinkedList<NodeBo<Any>>()

    constructor(dataList: LinkedList<NodeBo<Any>>) {
        this.dataList = dataList
    }

    constructor(operator: Int, dl: LinkedList<NodeBo<Any>>) {
        this.operator = operator
        this.dataList = dl
    }
}
