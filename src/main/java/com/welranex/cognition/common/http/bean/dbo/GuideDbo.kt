/*
 * Persists the user's guide-completion state as a JSON string in shared preferences under the key
 * "common_guide_state", through one lazily created instance. saveStatus writes what loadStatus
 * later reads. When parsing yields null, loadStatus returns a fresh GuideBo with flag 0 instead.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.blankj.utilcode.util.SPUtils
import app.util.JsonUtils
import com.welranex.cognition.common.http.bean.common.GuideBo

class GuideDbo {

    companion object {
        @JvmStatic
        fun getInstance(): GuideDbo {
            return GuideDboHolder.holder
        }
    }

    object GuideDboHolder {
        val holder = GuideDbo()
    }

    /**
     * 从SP中取用户引导完成情况
     */
    fun loadStatus(): GuideBo {
        val jsonRes = SPUtils.getInstance().getString("common_guide_state", "")
        var bo = JsonUtils.getInstance().fromJsonClass(jsonRes, GuideBo::class.java)
        if (bo == null) {
            bo = GuideBo()
            bo.flag = 0
        }
        return bo
    }

    /**
     * 保存用户引导完成情况
     */
    fun saveStatus(bo: GuideBo) {
        SPUtils.getInstance().put("common_guide_state", JsonUtils.getInstance().toJsonAny(bo))
    }
}
