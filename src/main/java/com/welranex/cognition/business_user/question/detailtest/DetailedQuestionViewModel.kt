/*
 * Drives one survey dimension screen: loadQuestions fetches the questions and turns them into a
 * node list, pageIndex picks the node shown, and option taps flow through updateAnswer into
 * answerMap (question id to chosen option ids). Page changes edit the QuestionIndexBo in place and
 * then reassign it so observers fire. Unfinished answers live in one shared preference string
 * holding a JSON object keyed by the survey sign, whose values are themselves JSON strings of an
 * answer map. Every progress read or write builds that sign from questionListResult, so
 * loadQuestions must have succeeded first. On the last page the answers are committed and the
 * screen closes.
 */
package com.welranex.cognition.business_user.question.detailtest

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.user.api.UserRepository
import app.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.internal.LinkedTreeMap
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.QuestionDbo
import com.welranex.cognition.common.http.bean.question.QuestionBo
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo
import com.welranex.cognition.common.http.bean.question.QuestionCategoryListResultBo
import com.welranex.cognition.common.http.bean.question.QuestionIndexBo
import com.welranex.cognition.common.http.bean.question.QuestionListResultBo
import com.welranex.cognition.common.http.bean.question.QuestionRequestBo
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo
import survey.util.SurveySigner

class DetailedQuestionViewModel : BaseViewModel<UserRepository>() {
    val questionNodes: MutableLiveData<List<NodeBo<Any>>?> = MutableLiveData()
    /**
     * Holds the shown node's position and a duration; navigation edits this same object, then
     * reassigns it to notify observers.
     */
    val pageIndex: MutableLiveData<QuestionIndexBo?> = MutableLiveData(QuestionIndexBo(0, 0))

    // questionId ：optId
    val answerMap = MutableLiveData<HashMap<String, List<String>>?>()

    val surveyId: MutableLiveData<String?> =
        MutableLiveData()

    val dimensionName: MutableLiveData<String?> =
        MutableLiveData()

    val record: MutableLiveData<QuestionRecordBo?> = MutableLiveData()

    // 下一题按钮 点击之后 需要给它禁用 成功后启用
    val nextEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Plain flag read by nextPage; while it is false, nextPage does nothing.
     */
    var nextEnabledValue: Boolean? = true

    /**
     * Set by loadQuestions; every progress key is built from this value.
     */
    val questionListResult = MutableLiveData<QuestionListResultBo?>()

    val categoryLoaded: MutableLiveData<Boolean?> =
        MutableLiveData()

    /**
     * First category chosen by loadCategories; submitAndSelectCategory copies it into
     * selectedCategory after a successful commit.
     */
    val matchedCategory: MutableLiveData<QuestionCategoryBo?> =
        MutableLiveData()

    val selectedCategory: MutableLiveData<QuestionCategoryBo?> =
        MutableLiveData()

    /**
     * loadCategories skips its request only when this is false; null still loads.
     */
    val shouldLoadCategories: MutableLiveData<Boolean?> =
        MutableLiveData()

    /**
     * 清空已经保存的进度
     */
    fun clearAnswerProgress() {
        answerMap.value = null
        val key = SurveySigner.buildSurveySign(
            questionListResult.value
        )
        // Only this survey's entry is blanked; entries of other surveys are kept, and a store that
        // does not parse as a map is replaced by a new one.
        val tempMap = JsonUtils.getInstance().fromJsonMap<Any?>(getSavedProgressJson())
        val target = if (tempMap is LinkedTreeMap<*, *>) {
            tempMap as LinkedTreeMap<String, Any?>
        } else {
            LinkedTreeMap<String, Any?>()
        }
        target[key] = ""
        saveProgressString(JsonUtils.getInstance().toJson(target).toString())
    }

    /**
     * 上一题
     */
    fun prevPage(duration: Long) {
        // There is nothing before the first node.
        if (pageIndex.value!!.index <= 0) {
            return
        }
        var currentIndex = pageIndex.value!!.index

        // 恢复上一页之前的答案
        currentIndex--
        pageIndex.value?.index = currentIndex
        pageIndex.value?.duration = duration
        // Reassigning the same object is what notifies pageIndex observers of the in-place edits.
        pageIndex.value = pageIndex.value

        // When the bean of the node now shown is not a QuestionBo.Option, updateAnswer only keeps
        // that question's existing or empty list and re-posts answerMap.
        updateAnswer(questionNodes.value?.get(currentIndex) as NodeBo<Any?>?)
    }

    /**
     * 下一页 再单选题时会被调用
     */
    fun nextPage(duration: Long) {
        if (nextEnabledValue == false) {
            return
        }
        // size is the last valid index, or -1 without nodes; with 5 nodes the page stops advancing
        // at index 4.
        val size = if (questionNodes.value != null) {
            questionNodes.value!!.size - 1
        } else {
            -1
        }
        if (pageIndex.value!!.index >= size) {
            return
        }
        pageIndex.value?.index = pageIndex.value?.index!! + 1
        pageIndex.value?.duration = duration
        pageIndex.value = pageIndex.value
        // Only re-posts answerMap, creating an empty map if none exists yet.
        updateAnswer(null)
    }

    /**
     * 下一个问题或者提交答案
     */
    fun goNext() {
        val size = if (questionNodes.value != null) {
            questionNodes.value!!.size - 1
        } else {
            -1
        }
        // On the last node next stays disabled until the commit in loadRecord fails, so it can't
        // be sent twice; elsewhere this moves one page with no duration.
        if (pageIndex.value!!.index >= size) {
            nextEnabled.value = false
            loadRecord()
        } else {
            nextPage(0)
        }
    }

    /**
     * 当前问题
     */
    fun currentQuestion(): QuestionBo? {
        val node = currentNode()
        return if (node?.bean is QuestionBo) {
            node.bean as QuestionBo
        } else {
            null
        }
    }

    /**
     * 获取当前选项数据
     */
    fun currentNode(): NodeBo<Any>? {
        // Index must lie within questionNodes.
        val index = pageIndex.value!!.index
        return if (questionNodes.value != null) {
            questionNodes.value!![index]
        } else {
            null
        }
    }

    /**
     * 是否单选
     */
    val isSingleChoice: Boolean
        get() {
            val question = currentQuestion()
            // A question allowing exactly one answer counts as single choice; no current question
            // counts as not.
            return question != null && question.answerCount == 1
        }

    /**
     * 构造 提交 请求
     */
    fun buildCommitRequest(): QuestionRequestBo {

        val request = QuestionRequestBo()
        val infoList: ArrayList<QuestionRequestBo.QuestionRequestOption> =
            ArrayList()


        request.surveyId = surveyId.value

        // One request entry per answered question with its option ids copied into a fresh list; a
        // null list gives an empty one, a null answerMap gives no entries.
        answerMap.value?.forEach {

            val option = request.QuestionRequestOption()
            val selectOptions: List<String>? = it.value
            val options: ArrayList<String> = ArrayList()

            selectOptions?.forEach { it1 ->
                options.add(it1)
            }
            option.questionId = it.key
            option.optionIdList = options

            infoList.add(option)

        }


        request.surveyId = surveyId.value
        request.setUserSurveyCommitInfoList(infoList)


        return request
    }

    /**
     * 做题进度
     */
    fun loadAnswersFromProgress() {
        val progress: String? = getCurrentSurveyProgress()
        // The stored value is JSON text of a question id to option id list map.
        val tempAnswerMap = JsonUtils.getInstance()
            .fromJsonMap<Any?>(progress) as LinkedTreeMap<String, List<String>>

        answerMap.value = HashMap(tempAnswerMap)
        answerMap.value?.also {

            // Marks the restored choices on the option nodes.
            questionNodes.value =
                QuestionDbo.getInstance().syncQuestionOptionsState(it, questionNodes.value)
            // Resumes at the count of answered questions minus one, e.g. 3 answered questions give
            // index 2, with duration 0.
            pageIndex.value = QuestionIndexBo(it.size - 1, 0)

        }

    }

    /**
     * The whole store is one JSON object under this key, one entry per survey sign.
     */
    fun getSavedProgressJson(): String? {
        return SPUtils.getInstance()
            .getString("sp_answer_progress")
    }

    fun getCurrentSurveyProgress(): String? {
        val allProgress: Map<String, Any>? =
            JsonUtils.getInstance().fromJsonMap<Any?>(getSavedProgressJson()) as Map<String, Any>?
        val sign: String = SurveySigner.buildSurveySign(
            questionListResult.value
        )
        // Null when nothing is stored for this survey; otherwise the nested JSON string written by
        // saveProgress.
        return allProgress?.get(sign) as String?
    }

    /**
     * 加载分类信息
     */
    fun loadCategories() {

        if (shouldLoadCategories.value == false) {
            return
        }

        // Errors are ignored, leaving matchedCategory as it was.
        model?.getQuestionCategories(object : ResponseCallback<QuestionCategoryListResultBo> {
            override fun onError(e: Throwable) {
            }

            override fun onSuccess(result: ResponseData<QuestionCategoryListResultBo>?) {

                val categories = result?.result?.result
                if (categories != null) {
                    // Picks the first category with no subBatchNum whose dimensionName differs
                    // from the current one; if none matches, matchedCategory keeps its old value.
                    for (category in categories) {

                        if (TextUtils.isEmpty(category?.subBatchNum)) {
                            if (!TextUtils.equals(category?.dimensionName, dimensionName.value)) {
                                matchedCategory.value = category
                                break
                            }
                        }

                    }
                }


            }

        })


    }

    /**
     * 加载问题
     */
    fun loadQuestions() {
        model.getQuestionsByDimension(
            surveyId.value,
            dimensionName.value, object : ResponseCallback<QuestionListResultBo> {

                override fun onError(e: Throwable) {

                }

                override fun onSuccess(result: ResponseData<QuestionListResultBo>?) {

                    // 保存题目信息，为后期做答提供基础数据
                    questionListResult.value = result?.result
                    // Nodes are replaced only when the result carries a question list.
                    result?.result?.questOptionList?.let {
                        questionNodes.value =
                            QuestionDbo.getInstance()
                                .convertQuestionNodeList(it)
                    }
                    // Answers kept from an unfinished visit: the screen offers to resume them.
                    if (!TextUtils.isEmpty(getCurrentSurveyProgress())) categoryLoaded.value = true
                }

            })
    }

    /**
     * 保存进度
     */
    fun saveProgress() {
        val key = SurveySigner.buildSurveySign(
            questionListResult.value
        )
        // A null answerMap is stored as an empty string for this survey.
        var progress: String? = JsonUtils.getInstance().toJsonAny(answerMap.value)
        if (progress == null) {
            progress = ""
        }

        val oldProgress = getSavedProgressJson()

        var target: LinkedTreeMap<String, Any>

        // A store that does not parse as a map starts over; entries of other surveys survive.
        val tempMap = JsonUtils.getInstance().fromJsonMap<Any?>(oldProgress)
        target = if (tempMap is LinkedTreeMap<*, *>) {
            tempMap as LinkedTreeMap<String, Any>
        } else {
            LinkedTreeMap()
        }
        if (TextUtils.isEmpty(oldProgress)) {
            target = LinkedTreeMap()
            target[key] = ""
        }

        // This survey's entry is overwritten with the latest answers.
        target[key] = progress
        saveProgressString(JsonUtils.getInstance().toJson(target).toString())
    }

    fun saveProgressString(progress: String) {
        SPUtils.getInstance()
            .put("sp_answer_progress", progress)
    }

    /**
     * 提交当前答案以及加载结果详情
     */
    fun loadRecord() {
        commitWithCallback(object : ResponseCallback<QuestionRecordBo> {
            override fun onError(e: Throwable) {
                // A failed commit re-enables next, which goNext disabled, so the user can retry.
                success?.value = true
                nextEnabled.value = true
            }

            override fun onSuccess(result: ResponseData<QuestionRecordBo>?) {
                record.value = result?.result
                success?.value = true
                requestClosePage()
            }

        })
    }


    /**
     * 提交当前答案以及选择分类
     */
    fun submitAndSelectCategory() {
        commitWithCallback(object : ResponseCallback<QuestionRecordBo> {
            override fun onError(e: Throwable) {
                success?.value = true
                nextEnabled.value = true
            }

            override fun onSuccess(result: ResponseData<QuestionRecordBo>?) {
                success?.value = true
                // Uses whatever loadCategories has matched by now, null if nothing yet.
                selectedCategory.value = matchedCategory.value
                requestClosePage()
            }
        })


    }

    fun commitWithCallback(callback: ResponseCallback<QuestionRecordBo>) {
        // The request is built from answerMap at call time.
        loadingDialog?.value = true
        model.commitQuestion(buildCommitRequest(), RecordCallbackWrapper(callback))
    }

    /**
     * 更新选项数据
     */
    fun updateAnswer(info: NodeBo<Any?>?) {

        // Uses the live map when it exists, so the edits below change answerMap's value before it
        // is re-posted.
        val answer =
            if (answerMap.value != null) answerMap.value!! else HashMap()

        if (info == null) {
            answerMap.value = answer
            return
        }

        val option: QuestionBo.Option? = info.bean as? QuestionBo.Option
        val checked = info.isChecked
        // Read before nextPage can move the page, so a single-choice answer is stored under the
        // question just answered.
        val curQuestion = currentQuestion()

        if (curQuestion != null) {
            var options = answer[curQuestion.questionId]
            if (options == null) {
                options = ArrayList()
            }
            if (option != null) {
                // Single choice empties the list and advances the page before adding, so [a] then
                // choosing c gives [c]; multiple choice removes the id and re-adds it only if
                // checked, so [a, b] with b unchecked gives [a] and no id appears twice.
                if (isSingleChoice) {
                    (options as ArrayList).clear()
                    nextPage(270)
                } else {
                    (options as ArrayList).remove(option.questionOptionId)
                }
                if (checked) {
                    (options as ArrayList).add(option.questionOptionId)
                }
            }
            answer[curQuestion.questionId] = options
            answerMap.value = answer
        }
    }


    /** Leaving the survey closes the screen; the answers so far are kept by onDestroy. */
    fun exitQuestion() {
        requestClosePage()
    }

    fun onOptionSelected(info: NodeBo<Any?>) {
        updateAnswer(info)
    }

    override fun onDestroy() {
        super.onDestroy()
        var size = 0
        if (answerMap.value != null) {
            size = answerMap.value!!.size
        }
        // A null or empty map leaves the stored progress untouched.
        if (answerMap.value != null && size > 0) {
            saveProgress()
        }
    }

    /**
     * Tells the base class which repository type model is.
     */
    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }
}
