/*
 * Backs a paged list of the user's collected schemes. loadSchemes moves the page counter inherited
 * from PageViewModel, asks ArticleRepository for one page and posts the records to schemeList, or
 * null on failure. setCollected changes the collected state of a list of ids, posts the outcome to
 * collectResult and, on success, reloads from page 1. updateSchemeSummary patches a summary into
 * an adapter in place, and the bus subscriber keeps the latest SchemeHolder in lastEvent.
 */
package com.welranex.cognition.business_main.scheme.collect

import android.text.TextUtils
import app.http.callback.ResponseCallback
import app.core.util.CollectionUtils
import app.list.base.SimpleNodeAdapter
import app.article.network.ArticleRepository
import app.model.bean.SchemeHolder
import app.util.formatUtcIso
import app.util.getCachedCommonConstants
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.scheme.SchemeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeListBo
import com.welranex.cognition.common.viewmodel.PageViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class SchemeCollectViewModel : PageViewModel<ArticleRepository>() {
    /**
     * Built once on first access, so "today" stays fixed for the ViewModel's lifetime. Every item
     * ends at local midnight today. Each apply block resets the shared calendar to today before
     * subtracting, so the offsets don't add up. For example, if today is the 10th, the first item
     * starts on the 4th, which covers seven calendar days including today.
     */
    val dateFilters by lazy {
        val calendar = Calendar.getInstance()
        val now = Date()
        calendar.time = now
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val today = calendar.time
        val todayDateStr = formatUtcIso(today.time)
        listOf(
            FilterItem("7天内", null, todayDateStr).apply {
                calendar.time = today
                calendar.add(Calendar.DATE, -6)
                startDate = formatUtcIso(calendar.timeInMillis)
            },
            FilterItem("30天内", null, todayDateStr).apply {
                calendar.time = today
                // Calendar.add clamps the day of month, so March 31 minus one month gives the last
                // day of February.
                calendar.add(Calendar.MONTH, -1)
                startDate = formatUtcIso(calendar.timeInMillis)
            },
            FilterItem("90天内", null, todayDateStr).apply {
                calendar.time = today
                calendar.add(Calendar.MONTH, -3)
                startDate = formatUtcIso(calendar.timeInMillis)
            },
            FilterItem("半年前", null, todayDateStr).apply {
                calendar.time = today
                calendar.add(Calendar.MONTH, -6)
                startDate = formatUtcIso(calendar.timeInMillis)
            },
            FilterItem("一年前", null, todayDateStr).apply {
                calendar.time = today
                calendar.add(Calendar.YEAR, -1)
                startDate = formatUtcIso(calendar.timeInMillis)
            },
        )
    }
    /**
     * Read once from the cached constants; the list is empty when the cache or the guide list is
     * absent.
     */
    val skillOptions: List<ConstantItemBean> by lazy {
        getCachedCommonConstants()?.guide?.fittingExecutiveSkills ?: arrayListOf()
    }
    /**
     * Most recent SchemeHolder received from the bus; null until one arrives.
     */
    var lastEvent: SchemeHolder? = null
    val schemeList = MutableLiveData<List<SchemeBo>?>()
    val totalCount = MutableLiveData<Int>()
    val selectedFilter = MutableLiveData<FilterItem>()
    val selectedIds = MutableLiveData<Set<String>>()
    val collectResult = MutableLiveData<Boolean>()

    /**
     * A refresh resets page to 1; otherwise page is advanced before the request. postValue lets
     * the callbacks run off the main thread.
     */
    fun loadSchemes(isRefresh: Boolean) {
        hasMore = isRefresh
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        model?.getMyCollections(page, pageSize, object :
            ResponseCallback<SchemeListBo> {
            override fun onSuccess(r: ResponseData<SchemeListBo>?) {
                schemeList.postValue(r?.result?.records)
            }

            override fun onError(t: Throwable?) {
                if (!isRefresh) {
                    // Rolls back the increment so the next load-more asks for the same page again.
                    page--
                }
                // Observers see null both on failure and on a success that carries no result.
                schemeList.postValue(null)
            }

        })
    }

    /**
     * Copies the summary into every SchemeBo node with the same id and redraws only the last
     * matching position. Nothing happens if bo is null or no node matches.
     */
    fun updateSchemeSummary(adapter: SimpleNodeAdapter<*>?, bo: SchemeBo?) {
        if (bo == null) {
            return
        }
        val list = adapter?.data
        var index = -1
        list?.forEachIndexed { i, element ->
            if (element?.bean is SchemeBo &&
                TextUtils.equals((element?.bean as SchemeBo).id, bo.id)
            ) {
                (element?.bean as SchemeBo).summary = bo.summary
                index = i
            }
        }
        if (index != -1) {
            adapter?.notifyItemChanged(index)
        }
    }

    fun setCollected(isCollected: Boolean, schemeIds: List<Int>) {
        model?.setArticleCollected(isCollected, schemeIds, object : ResponseCallback<Any> {
            override fun onError(t: Throwable?) {
                collectResult.postValue(false)
            }

            override fun onSuccess(r: ResponseData<Any>?) {
                collectResult.postValue(true)
                // Refetches from page 1 so the list reflects the change; on error the list is left
                // as it is.
                loadSchemes(true)
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: SchemeHolder) {
        lastEvent = event
    }

    override fun getModelClass(): Class<ArticleRepository> {
        return ArticleRepository::class.java
    }

    override fun isUseEventBus(): Boolean {
        return true
    }
    companion object {
        // Returns at most the first three configured function names
        fun resolveGuideFuncNames(types: List<String>?): List<String> {
            // Names follow the order of types, and types with no constant or an empty confValue
            // are skipped. For example, five types where the second has no config give the names
            // of types 1, 3 and 4.
            if (CollectionUtils.isEmpty(types)) {
                return ArrayList()
            }
            val constants = getCachedCommonConstants() ?: return ArrayList()
            val names = ArrayList<String>()
            types?.map {
                val funcConf = constants.findGuideExeFuncConstant(it)
                val funcName = funcConf?.confValue
                if (funcName?.isNotEmpty() == true) {
                    names.add(funcName)
                }
            }
            return if (names.size > 3) names.subList(0, 3) else names
        }

        /**
         * startDate and endDate are vars so dateFilters can fill startDate after construction.
         */
        data class FilterItem(val filterName: String, var startDate: String?, var endDate: String?)
    }

}
