/*
 * Loads a paged list of wish missions through WishRepository and keeps the check state for a
 * selection screen. fetchList asks for 20 items per page on an IO thread and handles the reply on
 * the main thread, sending mode 1 to handleRefresh and mode 2 to handleLoadMore. Both of these
 * call updateList, which posts the converted nodes through requestMode and restores their checks.
 * Check state lives in the checkedNodes map, which is changed in place and then re-posted so
 * observers see it.
 */
package com.welranex.cognition.business_mission.wish.mission.correlation

import android.text.TextUtils
import app.wish.network.WishRepository
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.dbo.MissionListDbo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response
import java.util.ArrayList

/**
 * wish 选择 mission 列表 viewModel
 **/
class MissionCorrelationListFragmentViewModel : BaseViewModel<WishRepository>() {
    /**
     * Comma-separated task ids. When not empty, it decides which loaded nodes start checked,
     * overriding each node's own flag.
     */
    private var selectedIds:String?=null

    val requestMode = MutableLiveData<RequestMode>()

    //被选择的
    val selectedPosition= MutableLiveData(-1)
    //已经选择的
    val checkedNodes = MutableLiveData(LinkedHashMap<NodeBo<Any>, Int>())

    /**
     * Next page to request. It is set to 1 by a mode 1 fetch, set to 2 after a refresh, and raised
     * by one for each non-empty load-more page.
     */
    var pageIndex = 1
    val nodes: MutableLiveData<List<NodeBo<Any>>> =
        MutableLiveData(ArrayList())
    val hasMore = MutableLiveData(true)

    /**
     * Written only by updateList, and only ever set to true there.
     */
    val allChecked = MutableLiveData<Boolean>()


    /**
     * Empties the same map instance and re-posts it, so observers holding that map also see it
     * empty.
     */
    private fun clearCheckedNodes(){
        val checked = checkedNodes.getValue()
        checked?.clear()
        this.checkedNodes.setValue(checked)
    }

    /**
     * Restored nodes are stored with value 0, since no position is known here. Example: with
     * selectedIds "a,b" and nodes whose taskIds are a, b and c, nodes a and b are checked, c is
     * unchecked and checkCount is 2. count equals checkCount only when every node matched or the
     * list is empty.
     */
    private fun updateList(missionList: List<MissionDetailBo>?, mode: Int, authorAvatar:String?) {
        val nodesTemp =
            MissionListDbo.getInstance()
                .convertMissionNodeList(missionList, authorAvatar)
        requestMode.setValue(RequestMode(mode, nodesTemp))
        //恢复已选节点
        val checked = checkedNodes.getValue()
        val count = nodesTemp?.size
        var checkCount = 0
        nodesTemp?.forEach { item ->
            if(!TextUtils.isEmpty(this.selectedIds)) {
                val ids=selectedIds?.split(",")
                val bo = item.bean
                item.setChecked(false)
                if (bo is MissionDetailBo) {
                    if (ids?.contains(bo.taskId)==true) {
                        item.setChecked(true)
                        checked?.put(item, 0)
                        checkCount += 1
                    }
                }
            }else{
                if(item.isChecked){
                    checked?.put(item, 0)
                }
            }
        }
        this.checkedNodes.setValue(checked)
        if (count == checkCount) {
            this.allChecked.setValue(true)
        }

    }

    private fun handleRefresh(mission: MissionListResultBo?,authorAvatar:String?) {
        // Page 1 has just loaded, so the next load-more asks for page 2. Old checks are cleared
        // before the new list restores its own.
        pageIndex = 2
        clearCheckedNodes()
        val missionList = mission?.records
        updateList(missionList, 1,authorAvatar)
        val size = mission?.size?:0
        val current = mission?.current?:0
        val total = mission?.total?:0
        // More pages remain while size times current is below total. For example, size 20, current
        // 2 and total 45 give 40 < 45, so true. A null result gives 0 < 0, so false.
        hasMore.setValue(size * current < total)
    }

    fun handleLoadMore(mission: MissionListResultBo?,authorAvatar:String?) {
        // An empty or null page still posts an empty mode 2 result, but pageIndex is left
        // unchanged, so the next load-more asks for the same page.
        if (mission == null || mission.records.isNullOrEmpty()) {
            updateList(ArrayList(), 2,authorAvatar)
        } else {
            pageIndex++
            updateList(mission.records, 2,authorAvatar)
        }
        val size = mission?.size?:0
        val current = mission?.current?:0
        val total = mission?.total?:0
        hasMore.setValue(size * current < total)
    }

    fun fetchList(mode: Int,authorAvatar:String?) {
        if(mode==1){
            pageIndex =1
        }
        model.getWishMissions(authorAvatar,pageIndex, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // 订阅，请求结果回调更新
            .subscribe(object : Observer<Response<ResponseData<MissionListResultBo>>> {
                override fun onNext(it: Response<ResponseData<MissionListResultBo>>) {
                    // Modes other than 1 and 2 are ignored. A null body is passed on as a null
                    // result.
                    when(mode){
                        1->{
                            this@MissionCorrelationListFragmentViewModel.handleRefresh(it.body()?.result,authorAvatar)
                        }
                        2->{
                            this@MissionCorrelationListFragmentViewModel.handleLoadMore(it.body()?.result,authorAvatar)
                        }
                    }
                }
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    // A failed request is posted as an empty result in the mode that was asked for.
                    updateList(ArrayList(),mode,authorAvatar)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Checks every node and stores it with its list index, then re-posts the same objects to
     * notify observers. nodes is written only through setNodes.
     */
    fun checkAll(){
        nodes.getValue()?.forEachIndexed { index, nodeBo ->
            nodeBo.setChecked(true)
            checkedNodes.getValue()?.put(nodeBo,index)
        }
        setNodes(nodes.getValue())
        setCheckedNodes(checkedNodes.getValue())
    }

    fun setSelectedPosition(it:Int){
        this.selectedPosition.setValue(it)
    }
    fun setSelectedIds(it:String?){
        this.selectedIds=it
    }

    /**
     * Unchecks every node in place, re-posts the list, then empties the checked map.
     */
    fun uncheckAll(){
        nodes.getValue()?.forEach {
            it.setChecked(false)
        }
        setNodes(nodes.getValue())
        clearCheckedNodes()
    }

    fun setNodes(datas:List<NodeBo<Any>>?){
        nodes.setValue(datas)
    }

    /**
     * Reads the item's current isChecked flag. A checked item is stored with its adapter layout
     * position, and an unchecked one is removed. The map is re-posted either way.
     */
    fun <T : NodeBo<Any>> onItemChanged(missionDetailBo:MissionDetailBo,item: T, helper: BaseViewHolder){
        val checked = checkedNodes.getValue()
        if(item.isChecked){
            checked?.put(item,helper.layoutPosition)
        }else{
            checked?.remove(item)
        }
        this.checkedNodes.setValue(checked)
    }

    fun setCheckedNodes(data: LinkedHashMap<NodeBo<Any>, Int>?){
        checkedNodes.setValue(data)
    }

    override fun getModelClass(): Class<WishRepository>? {
        return WishRepository::class.java
    }
}
