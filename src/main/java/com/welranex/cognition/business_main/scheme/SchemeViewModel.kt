/*
 * Loads recommendation tabs and paged scheme/article search results through the ArticleRepository
 * model and publishes them as LiveData for the screen to observe. The page counter, pageSize and
 * hasMore flag inherited from PageViewModel are shared by loadSchemeList and its callbacks. After
 * a detail change, the update methods patch the summary on matching adapter rows and refresh those
 * rows. EventBus SchemeHolder events that belong to the currently selected tab are kept in
 * lastBusEvent for later use. The companion helpers turn a scheme's skills into tag text and build
 * its detail URL.
 */
package com.welranex.cognition.business_main.scheme

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.url.UrlConfig
import app.core.util.CollectionUtils
import app.http.callback.ResponseCallback
import app.article.network.ArticleRepository
import app.model.bean.SchemeHolder
import app.list.base.SimpleNodeAdapter
import app.util.UserUtils
import app.util.getCachedCommonConstants
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.HomeRecommendSchemeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeArticleType
import com.welranex.cognition.common.http.bean.scheme.SchemeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeResultListBo
import com.welranex.cognition.common.http.bean.scheme.SchemeTabListBo
import com.welranex.cognition.common.viewmodel.PageViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class SchemeViewModel : PageViewModel<ArticleRepository>() {

    companion object {

        /**
         * 便签文本
         */
        fun buildTagText(fittingSkills: MutableList<String>?): String {
            // A null or empty list, or no cached constants, yields an empty string.
            if (CollectionUtils.isEmpty(fittingSkills)) return ""
            val commonConstants = getCachedCommonConstants()
            if (commonConstants == null) return ""
            val tags = mutableListOf<String>()
            fittingSkills?.forEach {
                // Each skill is looked up in the cached constants, and skills with no entry or an
                // empty confValue are dropped.
                val tag = commonConstants.findGuideExeFuncConstant(it)?.confValue
                if (!TextUtils.isEmpty(tag)) {
                    tags.add(tag!!)
                }
            }
            // Only the first three resolved tags are joined, so skills resolving to A, B, C, D
            // give "A · B · C".
            val tagText =
                TextUtils.join(" \u00b7 ", if (tags.size > 3) tags.subList(0, 3) else tags)
            return tagText
        }

        /**
         * 详情url
         */
        fun buildDetailUrl(scheme: SchemeBo?): String {
            if (scheme == null) return ""
            var basicUrl = ""
            // Any other articleType leaves the base empty, so only the query part is returned; a
            // scheme with id 42 gives schemeUrl + "?id=42".
            if (scheme.articleType == SchemeArticleType.TYPE_SCHEME.value) {
                basicUrl = UrlConfig.schemeUrl
            } else if (scheme.articleType == SchemeArticleType.TYPE_ARTICLE.value) {
                basicUrl = UrlConfig.postUrl
            }
            return basicUrl + "?id=${scheme.id}"
        }
    }

    /**
     * Holds the tabs set by loadTabs, which findMenuKeyIndex searches.
     */
    val recommendList = MutableLiveData<List<HomeRecommendSchemeBo>?>()

    // 方案列表
    val schemeList = MutableLiveData<List<SchemeBo>?>()

    // 最常用
    val topUsedList = MutableLiveData<List<SchemeBo>?>()


    val userInfo = MutableLiveData<UserBean>()

    var keyword: String? = null

    var loading2 = false

    // 当前正在显示的TabKey
    var selectedTabKey: String? = null

    // 最近一次的事件更新
    var lastBusEvent: SchemeHolder? = null

    /**
     * Returns the index of the first tab whose menuKey matches. A null key, an empty tab list and
     * no match all give 0, the same as a match on the first tab.
     */
    fun findMenuKeyIndex(menuKey: String?): Int {
        if (menuKey == null) return 0
        if (CollectionUtils.isEmpty(recommendList.value)) return 0
        recommendList.value?.forEachIndexed { index, it ->
            if (TextUtils.equals(menuKey, it.menuKey)) return index
        }
        return 0
    }

    fun loadTabs(useProgramme: Boolean = true) {
        // With useProgramme the request is filtered by "programme", otherwise the filter is null.
        // Errors are ignored, so recommendList keeps its previous value.
        model.getRecommendTabs(if (useProgramme) "programme" else null, object : ResponseCallback<SchemeTabListBo?> {
            override fun onSuccess(data: ResponseData<SchemeTabListBo?>?) {
                recommendList.value = data?.result?.recommendList
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    fun loadSchemeList(searchKeyword: String?, hasMore: Boolean) {
        this.hasMore = hasMore
        // A true hasMore restarts at page 1, otherwise the page advances by one; with page 3 that
        // gives 1 or 4 respectively.
        page = if (hasMore) 1 else page.plus(1)
        model?.searchArticles(
            searchKeyword,
            page,
            pageSize,
            object : ResponseCallback<SchemeResultListBo?> {
                override fun onSuccess(data: ResponseData<SchemeResultListBo?>?) {
                    // postValue lets the callback publish from any thread, and a missing result
                    // posts null records.
                    schemeList.postValue(data?.result?.recommandPageList?.records)
                    // topUsedList is only published for a first-page load.
                    if (this@SchemeViewModel.hasMore) {
                        topUsedList.postValue(data?.result?.topUsedList)

                    }
                }

                override fun onError(e: Throwable) {
                    // A failed load-more steps the page back so the next load retries it.
                    if (!hasMore && page > 1) {
                        page = page.minus(1)
                    }
                    // Observers get null on failure, the same value as a response without records.
                    schemeList.postValue(null)
                }
            })
    }

    fun loadUserInfo() {
        userInfo.postValue(UserUtils.getCurrentChild())
    }

    /**
     * 更新方案和相关详情
     */
    fun updateSummaryAndNotify(
        adapter: SimpleNodeAdapter<*>?, scheme: SchemeBo?, scrollToVisible: Boolean = false
    ) {
        if (scheme == null) return
        // Every row with the same id gets the new summary, and selectedPosition ends on the last
        // such row.
        var selectedPosition = -1
        adapter?.data?.forEachIndexed { index, it ->
            val item = it?.bean
            if (item is SchemeBo) {
                if (TextUtils.equals(item.id, scheme.id)) {
                    item.summary = scheme.summary
                    selectedPosition = index
                }
            }
        }

        // Refreshes two rows. For a match at index 5, scrollToVisible covers 5–6 and the default
        // covers 4–5. At index 0 these become 1–2 and 0–1.
        if (-1 == selectedPosition) return

        // 刷新从该位置起（或其前一项起）的2项
        adapter?.notifyItemRangeChanged(
            if (scrollToVisible) max(1, selectedPosition) else max(0, selectedPosition - 1), 2
        )
    }

    /**
     * 更新方案
     */
    fun updateSummary(adapter: SimpleNodeAdapter<*>?, scheme: SchemeBo?) {
        // Same matching as updateSummaryAndNotify, but only the last matching row is redrawn.
        if (scheme == null) return
        var selectedPosition = -1
        adapter?.data?.forEachIndexed { index, it ->
            val item = it?.bean
            if (item is SchemeBo) {
                if (TextUtils.equals(item.id, scheme.id)) {
                    item.summary = scheme.summary
                    selectedPosition = index
                }
            }
        }

        if (-1 == selectedPosition) return

        adapter?.notifyItemChanged(
            selectedPosition
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: SchemeHolder) {
        // On the "recommend" tab every event is kept. On other tabs an event is kept only if its
        // scheme lists the selected tab key among its fitting skills, and non-matching events
        // leave the earlier one in place.
        if (TextUtils.equals("recommend", selectedTabKey)) {
            lastBusEvent = event
            return
        }
        event.scheme?.fittingExecutiveSkills?.forEach {
            if (TextUtils.equals(it, selectedTabKey)) {
                lastBusEvent = event
            }
        }
    }

    /**
     * A null list gives null. The nodes keep list order, using type 1001 by default and 1004 for
     * schemes with a non-empty hotArticleList.
     */
    fun buildNodes(list: List<SchemeBo>?): MutableList<NodeBo<Any>>? {
        list ?: return null
        val nodes = mutableListOf<NodeBo<Any>>()
        list.forEach {
            var itemType = 1001
            // 处理热推的UI
            if (!CollectionUtils.isEmpty(it.hotArticleList)) {
                itemType = 1004
            }
            nodes.add(
                NodeBo(
                    itemType,
                    it
                )
            )
        }
        return nodes
    }

    override fun getModelClass() = ArticleRepository::class.java

    override fun isUseEventBus() = true
}
