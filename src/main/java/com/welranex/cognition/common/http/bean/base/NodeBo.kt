/*
 * A list-item tree node that wraps a bean with an item type, optional children, a footer, a parent
 * and a position. The secondary constructors always use ITEM_TYPE_SINGLE_DEFAULT and differ only
 * in whether they also set the parent and position.
 */
package com.welranex.cognition.common.http.bean.base

class NodeBo<B> constructor(itemType: Int, bean: B?) : Node<B>() {

    companion object {
        private const val ITEM_TYPE_DEFAULT = 1000

        const val ITEM_TYPE_SINGLE_DEFAULT = 1001

        const val ITEM_TYPE_SINGLE_DEFAULT_FOOTER = 0x10000333

        const val ITEM_TYPE_SINGLE_DEFAULT_HEADER = 0x10000111
    }

    /**
     * This initializer runs before init, which then overwrites it with the constructor's itemType,
     * so no instance keeps ITEM_TYPE_DEFAULT.
     */
    var itemType = ITEM_TYPE_DEFAULT

    var childNode: List<NodeBo<B>>? = null

    var validList: List<B>? = null

    var isFirst: Boolean? = null

    var isLast: Boolean? = null

    var onlyOne: Boolean? = null

    var isExpanded = false

    var footerNode: NodeBo<B>? = null

    var position: Int? = null

    init { this.itemType = itemType; this.bean = bean }

    constructor(bean: B): this(ITEM_TYPE_SINGLE_DEFAULT, bean) {
        this.bean = bean
    }

    constructor(bean: B, p: NodeBo<B>): this(ITEM_TYPE_SINGLE_DEFAULT, bean) {
        this.bean = bean
        parent = p
    }

    constructor(bean: B, p: NodeBo<B>, i: Int): this(ITEM_TYPE_SINGLE_DEFAULT, bean) {
        this.bean = bean
        parent = p
        position = i
    }
}
