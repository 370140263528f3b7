/*
 * Holds the state for the question-type screen: a static node list built from
 * QuestionTypeChoiceDbo and a category list fetched through UserRepository. requestCategories
 * stores the fetched categories in categoryList, then raises dataLoaded, which the activity
 * observes to open the category dialog. success is set on both outcomes of the request.
 */
package com.welranex.cognition.business_user.question.typechoice

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.user.api.UserRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.QuestionTypeChoiceDbo
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo
import com.welranex.cognition.common.http.bean.question.QuestionCategoryListResultBo

/**
 * 常见问题
 */
class QuestionTypeChoiceViewModel : BaseViewModel<UserRepository>() {

    // 列表数据集合
    var nodeList: MutableLiveData<List<NodeBo<Any>>>? = MutableLiveData()

    // 分类数据集合
    var categoryList: MutableLiveData<List<QuestionCategoryBo>>? = MutableLiveData()

    // 分类数据是否已经加载
    val dataLoaded: MutableLiveData<Boolean>? = MutableLiveData()

    /**
     * 初始化列表数据
     */
    fun buildNodeList() {
        // 初始化列表数据
        nodeList?.value = QuestionTypeChoiceDbo.getInstance().convert2NodeList()
    }

    /**
     * 请求分类列表
     */
    fun requestCategories() {
        // loadingDialog is set to true before the request starts, whatever the outcome.
        loadingDialog?.value = true
        // 请求分类列表
        fetchCategories(object : ResponseCallback<QuestionCategoryListResultBo> {
            override fun onSuccess(data: ResponseData<QuestionCategoryListResultBo>?) {
                // The categories sit two levels down, because the response's result object holds
                // its own result list. A null at any level skips every update, so dataLoaded stays
                // unset.
                val list = data?.result?.result
                if (list != null) {
                    categoryList?.value = list
                    if (categoryList?.value != null) {
                        // 标记为已经加载数据
                        dataLoaded?.value = true
                        success?.value = true
                    }
                }
            }

            override fun onError(e: Throwable?) {
                // On failure only success is set; categoryList and dataLoaded keep their earlier
                // values.
                success?.value = true
            }
        })
    }

    /**
     * 请求数据
     * @param listener ResponseCallback<QuestionCategoryListResultBo>
     */
    fun fetchCategories(listener: ResponseCallback<QuestionCategoryListResultBo>) {
        // With a null model no request is made and the callback never runs.
        model?.getQuestionCategories(listener)
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }


}
