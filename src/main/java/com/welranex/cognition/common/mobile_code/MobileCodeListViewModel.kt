/*
 * Loads country calling codes from CommonRepository, turns them into display nodes, marks the
 * entry whose area code matches the selected country, and publishes the nodes, group headers and a
 * scroll index through LiveData. The selected country has to be set before the result arrives,
 * because the match reads it at that point. Header nodes are derived from the published node list,
 * so buildGroupHeaders runs only after nodeList is set. On destroy, the current selection is
 * posted on the default EventBus, wrapped in CountryHolder.
 */
package com.welranex.cognition.common.mobile_code

import android.text.TextUtils
import app.common.api.CommonRepository
import app.model.country.CountryHolder
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.MobileCodeListDbo
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import com.welranex.cognition.common.http.bean.mobile_code.MobileCodeBo
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class MobileCodeListViewModel : BaseViewModel<CommonRepository>() {

    private val nodeList: MutableLiveData<List<NodeBo<Any?>?>?> =
        MutableLiveData<List<NodeBo<Any?>?>?>()
    private val selectedCountry = MutableLiveData<CountryBo?>()
    private val groupHeaders: MutableLiveData<List<NodeBo<Any?>?>?> =
        MutableLiveData<List<NodeBo<Any?>?>?>()
    private val scrollPosition = MutableLiveData<Int?>()

    fun getNodeList(): MutableLiveData<List<NodeBo<Any?>?>?> {
        return nodeList
    }

    fun getGroupHeaders(): MutableLiveData<List<NodeBo<Any?>?>?> {
        return groupHeaders
    }

    fun getScrollPosition(): MutableLiveData<Int?> {
        return scrollPosition
    }

    fun loadMobileCodes() {
        // The single empty string only starts the chain: flatMap replaces it with the repository's
        // areaList request, and map takes the result list out of the response body. The request
        // runs on the io scheduler and the observer on the main thread, which setValue requires.
        Observable.create<String> { emitter -> emitter?.onNext("") }
            .flatMap { aObject ->
                getModel().areaList
            }
            .map { response ->
                val responseData =
                    response?.body() as ResponseData<*>?
                responseData?.result as MutableList<MobileCodeBo?>
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MutableList<MobileCodeBo?>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(mobileCodeBos: MutableList<MobileCodeBo?>) {
                    //countryBos是需要展示的列表
                    val countryBos = mobileCodeBos
                    if (countryBos == null) {
                        return
                    }

                    // Conversion happens only on the first load; if nodeList already holds nodes,
                    // they are reused and the new response is not converted.
                    val indexBos: List<NodeBo<Any?>?>? = if ((nodeList.getValue() == null))
                        MobileCodeListDbo.getInstance().convert2NodeList(countryBos)
                    else nodeList.getValue()

                    //定位到滚动初始位置
                    //设置最初设定的国际地区号、滚动到对应位置
                    var scrollIndex = 0
                    // scrollIndex counts every node, headers included, so a match gives an adapter
                    // position, and with no match the index stays 0. Example: with nodes [header
                    // A, Albania] and Albania matching, the index is 1 and the activity scrolls to
                    // 0, the header.
                    var selectedDataIndex = 0
                    val nodeIterator: Iterator<NodeBo<Any?>?> =
                        indexBos!!.iterator()
                    while (nodeIterator.hasNext()) {
                        val node: NodeBo<Any?>? = nodeIterator.next()
                        val bo: Any? =
                            node?.bean
                        // Nodes that are not countries are skipped for matching but are still
                        // counted.
                        if ((bo is CountryBo)) {
                            val countryBo: CountryBo = bo
                            val code: String? = countryBo.area_code
                            val selectCode: String? = selectedCountry.getValue()?.area_code
                            // TextUtils.equals treats two nulls as equal, so with no selected
                            // country, a country whose area_code is null also counts as a match.
                            if (TextUtils.equals(code, selectCode)) {
                                selectedDataIndex = scrollIndex
                                // Only the first match is marked; no flag on any other node is
                                // changed here.
                                node?.isChecked = true
                                break
                            }
                        }
                        scrollIndex++
                    }

                    // Published before the headers are built, because buildGroupHeaders reads
                    // nodeList.
                    nodeList.setValue(indexBos)

                    buildGroupHeaders()
                    // Set last, so the activity scrolls after the adapter already holds the list.
                    scrollPosition.setValue(selectedDataIndex)
                }

                // A failed request leaves every LiveData unchanged.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    fun getSelectedCountry(): MutableLiveData<CountryBo?>? {
        return selectedCountry
    }

    fun setSelectedCountry(selectedCountry: CountryBo) {
        this.selectedCountry.setValue(selectedCountry)
    }

    /**
     * Does nothing when no country is selected; otherwise it sends a CountryHolder to subscribers
     * of the default EventBus.
     */
    fun postSelectedCountry() {
        val countryBo: CountryBo? = selectedCountry.getValue()
        if (countryBo != null) EventBus.getDefault().post(CountryHolder(countryBo))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the selection as it stands at teardown, including any change made through
        // setSelectedCountry.
        postSelectedCountry()
    }

    /**
     * Makes one title node for each node of type 1001 whose bean is a MobileCodeBo, using its
     * groupKey as the title.
     */
    fun buildGroupHeaders() {
        val data = ArrayList<NodeBo<Any?>?>()
        val indexBos: List<NodeBo<Any?>?>? = nodeList.getValue()
        indexBos?.forEachIndexed { index, mobileCodeBo ->
            if (mobileCodeBo?.itemType == 1001 && mobileCodeBo.bean is MobileCodeBo) {
                val title: String? = (mobileCodeBo.bean as MobileCodeBo?)?.groupKey
                val item: NodeBo<Any?> = NodeBo<Any?>(1001, title)
                item.itemType = mobileCodeBo.itemType
                // Copies the node's own position field, so a touched letter scrolls to the
                // header's place in the full list.
                item.position = mobileCodeBo.position
                data.add(item)
            }
        }
        // An empty list is published when nothing has loaded yet.
        groupHeaders.setValue(data)
    }

    override fun getModelClass(): Class<CommonRepository> {
        return CommonRepository::class.java
    }
}
