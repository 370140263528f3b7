/*
 * Keeps the filter panel state for strategy templates. loadFilters turns the server's filter
 * groups into filterNodes and a parallel tagNodes list. updateChecked records each toggled option
 * in checkedItems, which maps the option's childType to its checked nodes keyed by id.
 * collectCheckedKeys flattens that map into group-to-confKey lists suitable as request filters,
 * and syncTagChecks marks the tags whose titleKey has a checked group. resetChecks and
 * clearChecked undo all of it. Every LiveData update uses postValue, and several methods mutate
 * the current value in place and then repost the same instance.
 */
package com.welranex.cognition.business_mission.template

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.mission.network.MissionRepository
import app.http.callback.ResponseCallback

import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.dbo.StrategyTemplateListDbo
import com.welranex.cognition.common.http.bean.strategy.FilterBo
import com.welranex.cognition.common.http.bean.strategy.FilterListResultBo

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class StrategyTemplateViewModel : BaseViewModel<MissionRepository>() {
    var filterNodes: MutableLiveData<List<NodeBo<Any>>> = MutableLiveData(ArrayList())
    var tagNodes: MutableLiveData<List<NodeBo<Any>>> = MutableLiveData(ArrayList())
    var selectedNode = MutableLiveData<NodeBo<Any>>()
    var checkedItems: MutableLiveData<HashMap<String, HashMap<String, NodeBo<Any>>>> = MutableLiveData(LinkedHashMap())
    var checkedCount = MutableLiveData(0)

    var checkedCountLive = MutableLiveData(0)
    var busy = MutableLiveData<Boolean>()

    /**
     * A group key is kept even when none of its checked nodes is a ConstantItemBean; that key then
     * maps to an empty list.
     */
    fun collectCheckedKeys(): HashMap<String, List<String>> {
        val hashMap = HashMap<String, List<String>>()
        checkedItems.value?.map {
            val list = ArrayList<String>()

            val childList = it.value
            for (childListEntry in childList) {
                when (val value = childListEntry.value.bean) {
                    //常量子集
                    is ConstantItemBean -> {
                        list.add(value.confKey)
                    }
                    //其他数据集
                    else -> {
                    }
                }
            }

            hashMap[it.key] = list
        }

        return hashMap

    }

    /**
     * Tag nodes are changed in place and the same list is reposted. A tag is checked when any
     * checked group key equals its titleKey, so with checkedItems {"A" -> ...} only the FilterBo
     * tag whose titleKey is "A" is checked. Tags that are not FilterBo always end up unchecked.
     */
    fun syncTagChecks() {
        tagNodes.value?.mapIndexed { index, node ->
            var checked = false
            val value = node.bean
            when (value) {
                //父集，只要titleKey 保持一致，即为选中状态
                is FilterBo -> {
                    checkedItems.value?.run {
                        for (it in this) {
                            if (TextUtils.equals(it.key, value.titleKey)) {
                                checked = true
                                break
                            }
                        }
                    }
                }
                else -> {
                }
            }

            node.isChecked = checked
        }

        tagNodes.postValue(tagNodes.value)
    }

    fun selectNode(item: NodeBo<Any>) {
        selectedNode.postValue(item)
    }

    fun loadFilters() {
        model.getTitleList(object : ResponseCallback<FilterListResultBo> {
            // Errors are ignored, so the filter and tag lists keep their previous contents.
            override fun onError(e: Throwable?) {
            }

            override fun onSuccess(data: ResponseData<FilterListResultBo>?) {
                buildFilterNodes(data?.result?.list)
            }
        })
    }

    fun buildFilterNodes(listBo: List<FilterBo>?) {
        val newData = StrategyTemplateListDbo.getInstance().convertFilter2NodeList(listBo)
        setFilterNodes(newData)
        // The converted list is passed directly because postValue is asynchronous, and
        // filterNodes.value may not yet hold newData.
        buildTagNodes(newData)
    }


    fun setFilterNodes(newData: List<NodeBo<Any>>?) {
        filterNodes.postValue(newData)

    }

    fun buildTagNodes(list: List<NodeBo<Any>>?) {
        tagNodes.postValue(StrategyTemplateListDbo.getInstance().convertTag2NodeList(list))
    }


    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    fun resetChecks() {
        filterNodes.value?.map {
            it.isChecked = false
            it.childNode?.map {
                it.isChecked = false
            }
        }

        setFilterNodes(filterNodes.value)
        buildTagNodes(filterNodes.value)
        clearChecked()
    }


    fun clearChecked() {
        checkedItems.value?.run {
            for (map in this) {
                // Inner maps are emptied first, so any code still holding one of them sees no
                // checked items.
                map.value.clear()
            }
        }
        checkedItems.value?.clear()
        checkedItems.postValue(checkedItems.value)
    }


    fun updateChecked(nodeBo: NodeBo<Any>) {
        // When checkedItems already holds a map, this is that same instance, so the edits below
        // act on it directly.
        val findForUpdate = checkedItems.value ?: LinkedHashMap()
        val value = nodeBo.bean

        when (value) {
            is ConstantItemBean -> {
                val items = checkedItems.value?.get(value.childType) ?: HashMap()
                if (nodeBo.isChecked) {
                    // The id is keyed by its whole-number string form, so checking and unchecking
                    // the same item hit the same entry.
                    items[value.id.toLong().toString()] = nodeBo
                } else {
                    items.remove(value.id.toLong().toString())
                }
                // A group left with no checked items is dropped entirely, so collectCheckedKeys
                // and syncTagChecks no longer see its key.
                if (items.size <= 0) {
                    findForUpdate.remove(value.childType)
                } else {
                    findForUpdate[value.childType] = items
                }
            }
        }

        checkedItems.value?.putAll(findForUpdate)
        checkedItems.postValue(checkedItems.value)
    }

}
