/*
 * Copies the launching intent's "data" string extra into AccountConfigActivity.inputData; without
 * extras, or without that key, the field keeps its current value.
 */
package com.welranex.cognition.business_user.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code. Do not modify!
 */
open class `AccountConfigActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if target is not an AccountConfigActivity.
    val substitute = target as AccountConfigActivity
    substitute.inputData = if (substitute.intent.extras == null)
    substitute.inputData else substitute.intent.extras!!.getString("data", substitute.inputData)
  }
}
