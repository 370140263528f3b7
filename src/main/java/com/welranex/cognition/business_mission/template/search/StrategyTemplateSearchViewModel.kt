/*
 * Produces pages of strategy templates for the search screen. Each request builds 20 items
 * locally, converts them to display nodes through StrategyTemplateListDbo and posts them as a
 * RequestMode. refresh resets page to 1, while loadMore advances it before building. Because
 * setValue is used, both must be called on the main thread.
 */
package com.welranex.cognition.business_mission.template.search

import androidx.lifecycle.MutableLiveData
import app.mission.network.MissionRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.dbo.StrategyTemplateListDbo
import com.welranex.cognition.common.http.bean.strategy.StrategyTemplateBo
import java.util.LinkedList

class StrategyTemplateSearchViewModel : BaseViewModel<MissionRepository>() {
    private var page : Int = 1

    val resultLiveData = MutableLiveData<RequestMode>()

    fun loadMore() {
        page ++
        val templateList = createTemplateList()
        val convertStrategyTemplateNodeList = StrategyTemplateListDbo.getInstance().convertStrategyTemplateNodeList(templateList)
        // Operator 2 tells the activity to append these items instead of replacing its list.
        this.resultLiveData.setValue(RequestMode(2, convertStrategyTemplateNodeList))
    }
    
    fun refresh() {
        page = 1
        val templateList = createTemplateList()
        val convertStrategyTemplateNodeList = StrategyTemplateListDbo.getInstance().convertStrategyTemplateNodeList(templateList)
        this.resultLiveData.setValue(RequestMode(convertStrategyTemplateNodeList))
    }

    fun createTemplateList() : LinkedList<StrategyTemplateBo>{
        val dataList = LinkedList<StrategyTemplateBo>()
        for (i in 0 until 20) {
            val strategyTemplateBo = StrategyTemplateBo()
            // Each name combines the page and the index, so page 2 gives "2 0" through "2 19".
            strategyTemplateBo.guideName = "${page} ${i}"
            dataList.add(strategyTemplateBo)
        }
        return dataList
    }

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

}
