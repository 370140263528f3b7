/*
 * Wraps plain lists into NodeBo entries and formats capped counts.
 */
package app.util

import com.welranex.cognition.common.http.bean.base.NodeBo
import kotlin.math.min

fun formatLimitedCount(count: Int?, limit: Int?): String {
    val c = count ?: 0
    val l = limit ?: 0
    // With count 120 and limit 99, min equals the limit, so the result is "99+". Count 99 also
    // gives "99+", count 50 gives "50", and a null or 0 limit always shows the raw count.
    return if (l == 0 || min(c, l) != l) {
        c.toString()
    } else {
        "$l+"
    }
}

fun <T> wrapNodesWithType(type: Int, list: List<T>?): MutableList<NodeBo<Any>>? {
    // A null list returns null rather than an empty list. Every item gets the same type.
    if (list == null) {
        return null
    }
    val nodes = ArrayList<NodeBo<Any>>()
    for(item in list){
        nodes.add(NodeBo(type, item as Any))
    }
    return nodes
}

fun <T> wrapNodes(list: List<T>?): MutableList<NodeBo<Any>>? {
    if (list == null) {
        return null
    }
    val nodes = ArrayList<NodeBo<Any>>()
    for(item in list){
        nodes.add(NodeBo(item as Any))
    }
    return nodes
}

@JvmName("wrapNodesOf")
fun <T> List<T>?.wrapNodes(): MutableList<NodeBo<Any>>? = wrapNodes(this)

fun <T: Any> addNodes(list: MutableList<NodeBo<T>>?, newList: List<T>?) {
    // Nothing is added when either list is null or newList is empty.
    if (newList != null && newList.isNotEmpty() && list != null) {
        for (item in newList) {
            list.add(NodeBo(item))
        }
    }
}
