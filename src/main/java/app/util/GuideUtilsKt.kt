package app.util

import com.welranex.cognition.common.http.bean.dbo.GuideDbo

/**
 * 判断是否应该回去显示引导页
 */
fun isGuideNeeded(): Boolean {
    // Only bit 0 of the flag counts; a missing status or flag counts as not shown yet.
    return (GuideDbo.getInstance().loadStatus()?.flag ?: 0).toInt().and(0b01) != 1
}


/**
 * 将引导页的状态标记为已经显示过
 */
fun markGuideShown() {
    val status = GuideDbo.getInstance().loadStatus()
    status?.apply {
        // Sets only bit 0 and keeps the other bits; loadStatus never returns null (flag 0 when
        // nothing is stored).
        flag = flag?.toInt()?.or(0b01)?.toByte()
    }
    GuideDbo.getInstance().saveStatus(status)
}
