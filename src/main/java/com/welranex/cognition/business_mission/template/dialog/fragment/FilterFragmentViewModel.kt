/*
 * View model for the filter fragment; it only supplies MissionRepository to BaseViewModel as its
 * model class.
 */
package com.welranex.cognition.business_mission.template.dialog.fragment

import app.mission.network.MissionRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

class FilterFragmentViewModel : BaseViewModel<MissionRepository>(){

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }
}
