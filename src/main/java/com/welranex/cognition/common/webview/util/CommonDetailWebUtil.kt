/*
 * Holds two top-level helpers. One copies a mission template's fields onto a new MissionDetailBo,
 * and the other pulls an id out of a link-style string.
 */
package com.welranex.cognition.common.webview.util

import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionTemplateBo

fun convert2MissionDetailBo(missionTemplateBo: MissionTemplateBo): MissionDetailBo {

    return MissionDetailBo().apply {
        // The template's taskModelName becomes taskName; the other fields copy to the same-named
        // fields.
        taskName = missionTemplateBo.taskModelName
        taskType = missionTemplateBo.taskType
        taskModelKey = missionTemplateBo.taskModelKey
        estimatedTime = missionTemplateBo.estimatedTime
        planStartTime = missionTemplateBo.planStartTime
        planEndTime = missionTemplateBo.planEndTime
        planStartDay = missionTemplateBo.planStartDay
        planEndDay = missionTemplateBo.planEndDay
        mediaUrls = missionTemplateBo.mediaUrls
        ratingLevel = missionTemplateBo.ratingLevel
        taskCycleConf = missionTemplateBo.taskCycleConf
        coreTaskListMap = missionTemplateBo.coreTaskListMap
        memo = missionTemplateBo.memo
        isFullDay = missionTemplateBo.isFullDay

    }

}

/**
 * A null input, or one holding neither marker, returns null.
 */
fun splitDetailId(dataJson:String?):String?{
    var captureId:String?= null
    // "scheme?id=" is tried first, and "post?id=" only if it is absent. The text after the first
    // marker is cut at the first "&", so "a/scheme?id=42&x=1" gives "42". A marker at the very end
    // gives "".
    if ((dataJson?.split("scheme?id=")?.size?:0)>1) {
        dataJson?.split("scheme?id=")
            ?.get(1)?.let {
                if ((it?.split("&")?.size?:0)>1){
                    captureId = it?.split("&")
                        ?.get(0)
                }else{
                    captureId = it
                }
            }
    } else if((dataJson?.split("post?id=")?.size?:0)>1) {
        dataJson?.split("post?id=")
            ?.get(1)?.let {
                if ((it?.split("&")?.size?:0)>1){
                    captureId = it?.split("&")
                        ?.get(0)
                }else{
                    captureId = it
                }

            }
    }
    return captureId
}
