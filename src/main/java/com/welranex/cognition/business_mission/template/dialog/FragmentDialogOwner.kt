package com.welranex.cognition.business_mission.template.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Holds a value and releases it when the observed lifecycle is destroyed.
 */
class FragmentDialogOwner<T>(value : T? = null) : LifecycleObserver {
    var value : T? = value

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Dropping the reference on destroy lets the held value be collected even if this observer
        // outlives the lifecycle.
        value = null
    }
}
