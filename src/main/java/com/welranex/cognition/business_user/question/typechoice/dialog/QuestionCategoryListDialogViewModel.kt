/*
 * Backs the category list dialog by turning category beans into list nodes through
 * QuestionCategoryListDbo. The beans come either from a list passed to updateNodeList or from this
 * view model's own fetch through UserRepository. Both paths write nodeList, so whichever runs last
 * decides what the dialog shows. success is set once a fetched list has been converted, and also
 * when the request fails.
 */
package com.welranex.cognition.business_user.question.typechoice.dialog

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.user.api.UserRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.QuestionCategoryListDbo
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo
import com.welranex.cognition.common.http.bean.question.QuestionCategoryListResultBo

/**
 * 常见问题-弹窗
 */
class QuestionCategoryListDialogViewModel : BaseViewModel<UserRepository>() {

    // 列表数据集合
    var nodeList: MutableLiveData<List<NodeBo<Any>>>? = MutableLiveData()

    // 分类列表数据是否已经就绪
    var loadingFinished: MutableLiveData<Boolean>? = MutableLiveData()

    /**
     * 根据传递进来的分类数据,构造列表数据
     * @param list List<QuestionCategoryBo>?
     */
    fun updateNodeList(list: List<QuestionCategoryBo>?) {
        // 初始化列表数据
        nodeList?.value = QuestionCategoryListDbo.instance.convert2NodeList(list)
    }

    /**
     * 请求分类列表
     */
    fun requestCategories() {
        // loadingDialog is set to true before fetching, independent of the result.
        loadingDialog?.value = true
        // 请求分类列表
        fetchCategories(object : ResponseCallback<QuestionCategoryListResultBo> {
            override fun onSuccess(data: ResponseData<QuestionCategoryListResultBo>?) {
                // This unwraps the response the same two levels as the screen's view model. A null
                // response, result or list leaves nodeList and success untouched.
                val list = data?.result?.result
                if (list != null) {
                    // 根据获取到的数据,构造列表
                    nodeList?.value = QuestionCategoryListDbo.instance.convert2NodeList(list)
                    // The check runs after conversion, so success is set only when
                    // convert2NodeList returned a non-null list.
                    if (nodeList?.value != null) {
                        // 标记为已经加载数据
                        success?.value = true
                    }
                }
            }

            override fun onError(e: Throwable?) {
                // A failure keeps the previous nodeList and still sets success.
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
