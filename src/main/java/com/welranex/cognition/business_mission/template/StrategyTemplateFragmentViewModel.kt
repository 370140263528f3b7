/*
 * Handles paged loading of strategy templates for one list. loadPage fetches 20 records at a time
 * on the IO thread, using the current tab type and filter map. On the main thread it stores the
 * result, posts its total, and passes the records to applyFirstPage or appendPage. Those two keep
 * the page cursor and hasMore in step and post each batch, converted to nodes, through
 * requestMode. There, mode 1 means the list is replaced and mode 2 means records are appended.
 * Until setTabType is called, tabType is passed to the request as null.
 */
package com.welranex.cognition.business_mission.template

import androidx.lifecycle.MutableLiveData
import app.mission.network.MissionRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.dbo.StrategyTemplateListDbo
import com.welranex.cognition.common.http.bean.strategy.StrategyTemplateBo
import com.welranex.cognition.common.http.bean.strategy.StrategyTemplateListResultBo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.Response

class StrategyTemplateFragmentViewModel : BaseViewModel<MissionRepository>() {
    /**
     * Each emission pairs a mode (1 for a first page, 2 for an appended page) with the converted
     * nodes for that batch.
     */
    var requestMode = MutableLiveData<RequestMode>()
    var hasMore = MutableLiveData<Boolean>(true)
    /**
     * Next page to request. It moves only after a response: the first load asks for page 1 and
     * then sets this to 2, and a non-empty load-more of page 2 moves it to 3.
     */
    var page: Int = 1
    private var listResult: StrategyTemplateListResultBo? = null
    var filters: MutableLiveData<HashMap<String, List<String>>> = MutableLiveData()
    var total: MutableLiveData<Int> = MutableLiveData(0)
    private var tabType: String? = null
    var cachedKeyword: String? = null

    private fun postRequestMode(listNode: List<StrategyTemplateBo>?, mode: Int) {
        var node = StrategyTemplateListDbo.getInstance().convertStrategyTemplateNodeList(listNode)
        requestMode.postValue(RequestMode(mode, node))
    }

    fun setTabType(tabType: String) {
        this.tabType = tabType
    }

    private fun updateTotal() {
        listResult?.let {
            total.postValue(it.total)
        }
    }


    /**
     * Mode 1 restarts from page 1 and mode 2 requests whatever page currently holds. Any other
     * mode still refreshes total on success but posts no records.
     */
    fun loadPage(mode: Int) {
        //第一页，固定页码
        if (mode == 1) {
            page = 1
        }

        model.getStrategyTemplates(page, 20, tabType, filters.value).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Response<ResponseData<StrategyTemplateListResultBo>>> {
                override fun onError(e: Throwable) {
                    // A failure during a load-more posts an empty appended page so the loaded list
                    // is kept; any other failure is posted as an empty first-page result.
                    postRequestMode(ArrayList(), if (mode == 2) 2 else 1)
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(it: Response<ResponseData<StrategyTemplateListResultBo>>) {
                    listResult = it.body()?.result
                    updateTotal()

                    when (mode) {
                        1 -> applyFirstPage(it.body()?.result)
                        2 -> appendPage(it.body()?.result)
                    }
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * A missing or empty result leaves page unchanged, posts an empty append so the listener can
     * end its loading state, and turns hasMore off.
     */
    fun appendPage(result: StrategyTemplateListResultBo?) {
        if (result == null || result.records.isNullOrEmpty()) {
            postRequestMode(ArrayList(), 2)
            hasMore.postValue(false)
            return
        }

        page++
        postRequestMode(result.records, 2)
        hasMore.postValue(true)
    }

    private fun applyFirstPage(result: StrategyTemplateListResultBo?) {
        // the next pull request continues with the second page
        page = 2
        postRequestMode(result?.records, 1)
        hasMore.postValue(true)
    }


    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

}
