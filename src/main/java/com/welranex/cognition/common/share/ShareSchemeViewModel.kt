/*
 * Fetches a scheme by article id and publishes it through schemeLiveData, which the share activity
 * observes to draw the title and tags. Requests go through a lazily created ArticleRepository, not
 * the CommonRepository returned as the model class. Errors and completion are ignored, so a failed
 * request leaves the LiveData unchanged.
 */
package com.welranex.cognition.common.share

import androidx.lifecycle.MutableLiveData
import app.http.callback.SimpleResponseCallback
import app.common.api.CommonRepository
import app.article.network.ArticleRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.scheme.SchemeBo

class ShareSchemeViewModel : BaseViewModel<CommonRepository>() {

    private val repository by lazy { ArticleRepository() }

    @JvmField
    var schemeLiveData = MutableLiveData<SchemeBo>()

    fun loadScheme(articleId: String) {
        repository?.let {
            it.getArticleDetail(articleId, object : SimpleResponseCallback<SchemeBo>() {
                override fun onSuccess(t: ResponseData<SchemeBo>?) {
                    // Set on the thread the callback runs on; a null result is stored as null.
                    schemeLiveData?.value = t?.result
                }

                override fun onComplete(e: Throwable?, t: ResponseData<SchemeBo>?) {}

                override fun onError(e: Throwable?) {}
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Reading the lazy property here creates the repository even if loadScheme was never
        // called.
        repository?.clearDisposables()
    }

    override fun getModelClass(): Class<CommonRepository> {
        return CommonRepository::class.java
    }
}
