/*
 * Builds one NodeBo per figure for a choice list and marks as checked each entry whose id matches
 * the given figure. The converter is shared through a holder object.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.FigureBo
import java.util.LinkedList

/**
 * 共同关联选择业务
 */
class FigureChoiceDbo {

    object MedalLevelDboHolder {
        val holder = FigureChoiceDbo()
    }

    fun convertFigureNodeList(allItems: List<FigureBo>?, figure: FigureBo?): LinkedList<NodeBo<Any>> {
        val figureList = LinkedList<NodeBo<Any>>()

        allItems?.forEach {
            val item = NodeBo<Any>(it)
            // TextUtils.equals treats two null ids as equal, so with a null figure or a null id,
            // every item without an id is checked. Several items with the matching id would all be
            // checked.
            if (TextUtils.equals(it?.id, figure?.id)) {
                item.setChecked(true)
            }
            figureList.add(item)
        }
        return figureList
    }

    companion object {

        @JvmStatic
        val instance: FigureChoiceDbo
            get() = MedalLevelDboHolder.holder

    }
}
