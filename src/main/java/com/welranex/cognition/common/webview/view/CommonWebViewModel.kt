/*
 * Backs a web page screen for one target named by targetId. It loads a mission template and an
 * article detail (the scheme) through the mission repository, and sends collect and share actions
 * through a lazily built article repository. Results go into LiveData fields for the view to
 * observe, and failures put the error message into title. A successful collect reloads the scheme
 * and posts it on the EventBus as a SchemeHolder, while a successful share reloads it without
 * posting. loadScheme and reloadScheme do nothing while targetId is null.
 */
package com.welranex.cognition.common.webview.view

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.core.util.NumberParser
import app.common.module.feature.model.event.ConstantsManager
import app.model.bean.SchemeHolder
import app.article.network.ArticleRepository
import app.mission.network.MissionRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.mission.MissionTemplateBo
import com.welranex.cognition.common.http.bean.scheme.SchemeBo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonWebViewModel : BaseViewModel<MissionRepository>() {
    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    /**
     * In every request here, loadingDialog is set when it starts and success when it ends, on
     * error as well as on success.
     */
    var missionTemplate: MutableLiveData<MissionTemplateBo>? = MutableLiveData()
    var scheme: MutableLiveData<SchemeBo>? = MutableLiveData()
    var collected: MutableLiveData<Boolean>? = MutableLiveData(false)

    /**
     * 任务模板id 或标目标target_id或文章帖子+
     */
    var targetId: String? = null

    /**
     * Built on first use of mRepository. onCleared reads mRepository, so a view model that never
     * collected or shared still creates one there just to clear it.
     */
    val repository: Lazy<ArticleRepository> = lazy {
        ArticleRepository()
    }

    fun loadMissionTemplate() {
        loadingDialog?.value = true

        model?.getPostMetaForCreate(targetId,object : ResponseCallback<MissionTemplateBo> {
            override fun onSuccess(data: ResponseData<MissionTemplateBo>) {
                missionTemplate?.value = data?.result
                success?.value = true
            }

            override fun onError(e: Throwable) {
                // e?.message.toString() turns a missing message into the text "null" instead of a
                // null title.
                title?.value = e?.message.toString()
                success?.value = true
            }

        })
    }

    val mRepository: ArticleRepository
        get() = repository.value

    fun requestCollect(collect: Boolean) {
        loadingDialog?.value = true
        mRepository.setArticleCollected(
            collect,
            arrayOf(NumberParser.parseInt(targetId)).asList(),
            object : ResponseCallback<Any> {
                override fun onSuccess(data: ResponseData<Any>) {
                    success?.value = true
                    // Refreshes the scheme after the change and posts it, so SchemeHolder
                    // subscribers get the updated detail.
                    loadScheme()
                }

                override fun onError(e: Throwable) {
                    success?.value = true
                    title?.value = e?.message
                }

            })
    }

    fun loadScheme() {
        targetId?.let { aid ->
            fetchScheme(aid, object : ResponseCallback<SchemeBo> {
                override fun onSuccess(data: ResponseData<SchemeBo>) {
                    // scheme already holds the new result here, because fetchScheme assigns it
                    // before calling this callback.
                    EventBus.getDefault().post(SchemeHolder(scheme?.value))
                }

                override fun onError(e: Throwable) {
                    title?.value = e?.message
                }
            })
        }
    }

    fun reloadScheme() {
        targetId?.let { aid ->
            fetchScheme(aid, callback = null)
        }
    }

    /**
     * loadScheme and reloadScheme both use this. scheme or title is always set before the optional
     * callback runs, and the callback's own work depends on that order.
     */
    fun fetchScheme(aid: String, callback: ResponseCallback<SchemeBo>?) {
        model?.getArticleDetail(aid,object : ResponseCallback<SchemeBo> {
            override fun onSuccess(data: ResponseData<SchemeBo>) {
                scheme?.value = data?.result
                callback?.onSuccess(data)
            }

            override fun onError(e: Throwable) {
                title?.value = e?.message
                callback?.onError(e)
            }
        })
    }

    fun share() {
        loadingDialog?.value = true
        mRepository.submitArticleAction(targetId, "share", object : ResponseCallback<Any> {
            override fun onSuccess(data: ResponseData<Any>) {
                reloadScheme()
                success?.value = true
            }

            override fun onError(e: Throwable) {
                success?.value = true
                title?.value = e?.message
            }

        })
    }

    fun toggleCollect() {
        // Sends the opposite of the current state. A false value requests collect, while true or
        // an unset value requests uncollect.
        requestCollect(collected?.value == false)
    }


    override fun onCleared() {
        super.onCleared()

        mRepository?.clearDisposables()
    }

    /**
     * Any ConstantsManager event closes the screen, whatever it holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: ConstantsManager) {
        requestClosePage()
    }

    // Has no effect.
    fun noOp() {}
}
