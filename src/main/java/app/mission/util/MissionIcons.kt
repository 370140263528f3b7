/*
 * Resolves icons and returns either a drawable resource id or a file URL string, which is why two
 * methods return Any. Media-bearing objects first look for the first valid uploaded media URL.
 * After that they fall back to a model icon path or a task-type icon from a fixed six-entry map,
 * and finally to a default resource.
 */
package app.mission.util

import android.text.TextUtils
import android.util.ArrayMap
import app.upload.listener.FileUploader
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.mission.EfCoinDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

object MissionIcons {

    // 懒加载 taskIconMap
    private val taskIcons: ArrayMap<String, Int> by lazy {
        ArrayMap<String, Int>().apply {
            put("task_type_habit", R.mipmap.mission_xiguan_icon)
            put("task_type_morality", R.mipmap.mission_deyu_icon)
            put("task_type_intelligence", R.mipmap.mission_zhgiyu_icon)
            put("task_type_sports", R.mipmap.mission_tiyu_icon)
            put("task_type_aesthetic", R.mipmap.mission_meiyu_icon)
            put("task_type_craft", R.mipmap.mission_laoji_icon)
        }
    }

    @JvmStatic
    fun getTaskTypeIcon(taskType: String?): Int {
        // An empty or null type, or any key missing from the map, returns this default.
        val defaultTypeId = R.mipmap.strategy_type_xiguan_icon
        return if (!TextUtils.isEmpty(taskType)) {
            getTaskIconMap()[taskType] ?: defaultTypeId
        } else {
            defaultTypeId
        }
    }

 @JvmStatic
    fun getTaskIconMap(): ArrayMap<String, Int> {
        // The shared map instance itself is returned, so a caller that modifies it changes later
        // lookups everywhere.
        return taskIcons
    }
    @JvmStatic
    fun getEfCoinIcon(bo: EfCoinDetailBo?): Any {
        return bo?.run {
            // This takes the fileUrl of the first media that passes isValidMedia and has a
            // non-null URL. A null list or no match falls through to the type check.
            mediaUrls?.firstNotNullOfOrNull { if (FileUploader.isValidMedia(it)) it.fileUrl else null }
                ?: when {
                    // For "desire", and for any unrecognized view type, the wish default is used.
                    // Only "task" consults the model path.
                    TextUtils.equals("desire", efViewType) -> R.mipmap.wish_default_icon
                    TextUtils.equals("task", efViewType) -> {
                        // A non-null taskModelIconPath is returned as is and takes priority over
                        // the task-type icon.
                        taskModelIconPath ?: getTaskTypeIcon(taskType)
                    }

                    else -> R.mipmap.wish_default_icon
                }
        } ?: R.mipmap.wish_default_icon
    }
    @JvmStatic
    fun getMissionIcon(missionBo: MissionDetailBo?): Any {
        return missionBo?.run {
            // This uses the same media rule as getEfCoinIcon, but with no view-type check.
            mediaUrls?.firstNotNullOfOrNull { if (FileUploader.isValidMedia(it)) it.fileUrl else null }
                ?: taskModelIconPath ?: getTaskTypeIcon(taskType)
        } ?: getTaskTypeIcon("")
    }
}
