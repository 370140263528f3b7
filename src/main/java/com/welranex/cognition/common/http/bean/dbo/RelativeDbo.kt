/*
 * Turns relative-group lists and member lists into flat NodeBo lists for a list with several row
 * types, reached through one shared instance held by a nested object. convertGroupList2NodeList
 * wraps each group after copying its id into groupId. convertMemberList2NodeList splits members
 * into a parent run and a child run by their relationship value, then frames each run with header
 * and footer nodes that carry counts. The class has no fields, so calls do not depend on each
 * other.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo
import java.util.LinkedList

class RelativeDbo {
    object RelativeDboHolder {
        val holder = RelativeDbo()
    }

    companion object {
        @JvmStatic
        fun getInstance(): RelativeDbo = RelativeDboHolder.holder

        /**
         * View-type codes stored as the itemType of two-argument nodes; ITEM has the same value,
         * 1002, as WishExchangedListDbo.ITEM_TYPE_ITEM.
         */
        const val HEADER = 1001
        const val ITEM = 1002
        const val FOOTER = 1003
        const val FOOTER_CHILD = 1004
        const val CHILD_EMPTY = 1005

    }

    fun convertGroupList2NodeList(groupList: List<GroupBo?>?):LinkedList<NodeBo<Any>>{
        val data: LinkedList<NodeBo<Any>> = LinkedList()
        if (groupList != null) {
            val iterator = groupList.iterator()
            while (iterator.hasNext()) {
                val bo = iterator.next()
                if (bo != null) {
                    // Null entries are still wrapped, so the output keeps the input's length and
                    // order, with null beans where the input had nulls.
                    bo.groupId = bo.id
                }
                data.add(NodeBo(bo) as NodeBo<Any>)
            }
        }
        return data
    }

    fun convertMemberList2NodeList(groupMemberList: List<UserBean>?): LinkedList<NodeBo<Any>> {
        val data: LinkedList<NodeBo<Any>> = LinkedList()
        val parent: LinkedList<NodeBo<Any>> = LinkedList()
        val child: LinkedList<NodeBo<Any>> = LinkedList()
        var position1 = 0
        var position2 = 0
        // 转换数据
        if (groupMemberList != null) {
            val iterator = groupMemberList.iterator()
            while (iterator.hasNext()) {
                val bo = iterator.next()
                var type = bo.relationship
                val node: NodeBo<Any> = NodeBo(ITEM, bo)
                // TextUtils.isEmpty treats null as empty, so a missing relationship also marks the
                // member as a child.
                if (TextUtils.isEmpty(type)) {
                    bo.isChild = true
                    // Positions count separately per run: members [parentA, childB, parentC] get
                    // positions 0, 0 and 1.
                    node.position = position2
                    child.add(node)
                    position2++
                } else {
                    bo.isChild = false
                    node.position = position1
                    parent.add(node)
                    position1++
                }
            }
        }
        val childLength: Int = child.size
        val parentLength: Int = parent.size

        // The parent count is read before the fallback user is added, so the header shows 0 when
        // that user is displayed.
        val title1 = SpanStringUtils.getSpannableString(
            SpanStringUtils.getString(
                R.string.child_home_n_parent
            ), null, "$parentLength"
        ).create()
        data.add(NodeBo(HEADER, title1.toString()))
        if (parentLength <= 0) {
            // With no parents, the current user becomes the only parent row, and neither its
            // position nor its isChild is set.
            val user = UserUtils.getUser()
            if (user != null) {
                parent.add(NodeBo(ITEM, user))
            }
        }
        data.addAll(parent)
        // The parent footer's bean is the child count.
        data.add(NodeBo(FOOTER, childLength))
        val title2 = SpanStringUtils.getSpannableString(SpanStringUtils.getString(R.string.child_home_n_children), null, "$childLength")
            .create()
        data.add(NodeBo(HEADER, title2.toString()))
        // For 2 parents and 0 children the result is HEADER, ITEM, ITEM, FOOTER(0), HEADER,
        // CHILD_EMPTY.
        if (childLength <= 0) {
            data.add(NodeBo(CHILD_EMPTY, null) as NodeBo<Any>)
        } else {
            data.addAll(child)
            data.add(NodeBo(FOOTER_CHILD, null) as NodeBo<Any>)
        }
        return data
    }


}
