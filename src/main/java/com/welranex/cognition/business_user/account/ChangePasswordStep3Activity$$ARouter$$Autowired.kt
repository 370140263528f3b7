/*
 * Copies three string extras from the activity's launch intent into its fields: "data" into
 * mobile, "data1" into verifyCode and "extras2" into extraData, each keeping the field's current
 * value when the bundle or key is absent.
 */
package com.welranex.cognition.business_user.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangePasswordStep3Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target fails at the !! on the next line with a NullPointerException.
        val substitute = target as ChangePasswordStep3Activity?
        substitute!!.mobile = substitute.intent.extras?.getString("data",substitute.mobile)?:substitute.mobile
        substitute.verifyCode = substitute.intent.extras?.getString("data1",substitute.verifyCode)?:substitute.verifyCode
        substitute.extraData = substitute.intent.extras?.getString("extras2",substitute.extraData)?:substitute.extraData
    }
}
