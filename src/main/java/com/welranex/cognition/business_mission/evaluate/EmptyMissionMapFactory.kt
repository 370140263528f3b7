/*
 * Supplies a fresh, empty, insertion-ordered map, used as a lazy initializer so that evaluateMap
 * keeps its date groups in arrival order.
 */
package com.welranex.cognition.business_mission.evaluate

import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import java.util.LinkedHashMap

/**
 * 简单的工厂实现，用于在首次初始化时确保评估数据映射提供一个空的 [LinkedHashMap]。
 */
object EmptyMissionMapFactory : () -> LinkedHashMap<String, List<MissionDetailBo>> {
    override fun invoke(): LinkedHashMap<String, List<MissionDetailBo>> {
        return LinkedHashMap()
    }
}
