/*
 * Holds the medal list and selected item passed into the level picker, and turns the server's
 * medal wall into level nodes. loadMedalLevels asks for the MEDAL condition type, finds the wall
 * group whose medalType equals the stored list's medalType, and converts that group's medals,
 * passing in the selected item. Both setters must run before the reply arrives, because their
 * values are read inside onSuccess.
 */
package com.welranex.cognition.business_mission.wish.medal.level_choice

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.wish.network.WishRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.MedalLevelDbo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo
import com.welranex.cognition.common.http.bean.profiles.MedalResultBo
import com.welranex.cognition.common.http.bean.wish.WishConditionType

class MedalLevelChoiceViewModel : BaseViewModel<WishRepository>() {
    /**
     * Level nodes for the grid, published only from a matching medal wall group.
     */
    var levelListLiveData: MutableLiveData<MutableList<NodeBo<Any>>> = MutableLiveData()
    /**
     * Supplies only the medalType used to pick a wall group.
     */
    var medalListLiveData: MutableLiveData<MedalListResultBo> = MutableLiveData()
    var selectedItemLiveData: MutableLiveData<MedalItemBo> = MutableLiveData()

    override fun getModelClass(): Class<WishRepository> {
        return WishRepository::class.java
    }

    fun setMedalList(bean: MedalListResultBo) {
        medalListLiveData.value = bean
    }

    fun setSelectedItem(bean: MedalItemBo) {
        selectedItemLiveData.value = bean
    }

    fun loadMedalLevels() {
        model.getMedals(
            WishConditionType.MEDAL.getValue(),
            object : ResponseCallback<MedalResultBo> {
                override fun onSuccess(data: ResponseData<MedalResultBo>?) {
                    // A null result or wall list posts nothing.
                    if (data?.result?.medalWallResListVo != null) {
                        for (it in data.result?.medalWallResListVo!!) {
                            // TextUtils.equals treats two nulls as equal, so if no medal list was
                            // set, a group with a null medalType still matches.
                            if (TextUtils.equals(
                                    it.medalType,
                                    medalListLiveData.value?.medalType
                                )
                            ) {
                                // Each matching group sets the value again, so if several groups
                                // match, the last one is the value that stays.
                                levelListLiveData?.value =
                                    MedalLevelDbo.getInstance().convertMedalLevelNodeList(
                                        it.medalList, selectedItemLiveData.value
                                    )
                            }
                        }
                    }
                }

                // Errors are ignored and the level list keeps its previous value.
                override fun onError(error: Throwable) {
                }
            })
    }
}
