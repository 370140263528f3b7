/*
 * Fills a ChangePasswordStep2Activity's phone and token from the intent extras "data" and
 * "extras2".
 */
package com.welranex.cognition.business_user.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangePasswordStep2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as ChangePasswordStep2Activity
        // If the key or the whole extras bundle is missing, the field keeps its current value.
        t.phone = t.intent.extras?.getString("data", t.phone) ?: t.phone
        t.token = t.intent.extras?.getString("extras2", t.token) ?: t.token
    }

}
