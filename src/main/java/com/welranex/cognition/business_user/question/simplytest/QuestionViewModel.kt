/*
 * Drives a paged survey screen. fetchQuestionList loads the questions and turns them into nodes,
 * pageIndex points at the node on screen, and selectedOptions maps each question id to its chosen
 * option ids. Clicks go through selectOption, which updates that map and, for single-answer
 * questions, moves to the next page by itself. advanceOrSubmit sends the map to the server from
 * the last page. Unfinished answers are kept in shared preferences as one JSON object keyed by a
 * signature of the loaded question list, each value being that survey's selections as JSON text,
 * so questionListResult must be loaded before any progress is read or written.
 */
package com.welranex.cognition.business_user.question.simplytest

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.google.gson.internal.LinkedTreeMap
import app.http.callback.ResponseCallback
import app.user.api.UserRepository
import app.util.JsonUtils
import survey.util.SurveySigner
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.QuestionDbo
import com.welranex.cognition.common.http.bean.question.QuestionBo
import com.welranex.cognition.common.http.bean.question.QuestionIndexBo
import com.welranex.cognition.common.http.bean.question.QuestionListResultBo
import com.welranex.cognition.common.http.bean.question.QuestionRequestBo
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo

class QuestionViewModel: BaseViewModel<UserRepository>() {
    val questionNodes = MutableLiveData<List<NodeBo<Any>>>()
    /**
     * Current page index plus the duration passed by the last move; moves change this same object
     * and assign it back so observers are notified.
     */
    val pageIndex = MutableLiveData(QuestionIndexBo(0, 0L))
    /**
     * Question id to selected option ids; null until the first answer is recorded or progress is
     * loaded.
     */
    val selectedOptions = MutableLiveData<HashMap<String, List<String>>>()

    /**
     * 问卷id
     */
    val surveyId = MutableLiveData<String>()

    /**
     * 提交成功的结果，如果有值就表明提交成功，没值就是未提交或提交失败
     */
    val submitRecord = MutableLiveData<QuestionRecordBo>()
    val submitEnabled = MutableLiveData(true)
    /**
     * Only an explicit false stops nextQuestion; null lets it run.
     */
    var navigationEnabled: Boolean? = true
    /**
     * Source of the signature that keys this survey's stored progress.
     */
    val questionListResult = MutableLiveData<QuestionListResultBo>()

    fun clearAnswerProgress() {
        // Nulling the map also makes onDestroy skip saving, so the cleared progress is not written
        // again.
        selectedOptions.value = null
        // This survey's key in the stored map is set to an empty value; other surveys keep theirs.
        val fullKey = SurveySigner.buildSurveySign(questionListResult.value)
        val savedMap = JsonUtils.getInstance().fromJsonMap<Any?>(getSavedProgressJson())
        // If the parsed value is not a LinkedTreeMap, a new map is written back, so only this
        // survey's emptied entry remains.
        val keyMaps = if (savedMap is LinkedTreeMap<*, *>) {
            savedMap as LinkedTreeMap<String, String>
        } else {
            LinkedTreeMap<String, String>()
        }
        keyMaps[fullKey] = ""
        storeProgressJson(JsonUtils.getInstance().toJson(keyMaps).toString())
    }

    fun previousQuestion(duration: Long) {
        // The first page has no predecessor.
        if (pageIndex.value!!.index <= 0) {
            return
        }
        val nodeIndex = pageIndex.value!!.index - 1
        pageIndex.value = pageIndex.value?.apply {
            index = nodeIndex
            this.duration = duration
        }
        // Unless the node at the new index holds an option bean, this only stores the current
        // question's list again and republishes the map.
        val nodeBo = questionNodes.value?.get(nodeIndex)
        selectOption(nodeBo)
    }
    fun nextQuestion(duration: Long) {
        if (navigationEnabled == false) {
            return
        }

        // With four nodes bound is 3, so index 3 stays put; an empty or missing list gives -1 and
        // blocks every move.
        val bound = (questionNodes.value?.size ?: 0) - 1
        if (pageIndex.value!!.index >= bound) {
            return
        }

        val nodeIndex = pageIndex.value!!.index + 1
        pageIndex.value = pageIndex.value?.apply {
            index = nodeIndex
            this.duration = duration
        }
        // Republishes the selection map, creating an empty one if none exists, so observers redraw
        // for the new page.
        selectOption(null)
    }
    fun advanceOrSubmit() {
        val bound = (questionNodes.value?.size ?: 0) - 1
        // Same bound as nextQuestion; on the last page submit is turned off while the request
        // runs, and onError turns it back on.
        if (pageIndex.value!!.index >= bound) {
            submitEnabled.value = false
            submitAnswers()
        } else {
            nextQuestion(0L)
        }
    }
    fun getCurrentQuestion() = getCurrentNode()?.run {
        bean
    }?.let {
        if (it is QuestionBo) {
            it
        } else {
            null
        }
    }
    /**
     * List.get throws when pageIndex is out of range, so callers need a loaded list and an index
     * within it.
     */
    fun getCurrentNode() = questionNodes.value?.get(pageIndex.value!!.index)

    /**
     *  验证是否单选题目
     */
    fun isSingleAnswer(): Boolean {
        return getCurrentQuestion()?.run {
            answerCount == 1
        } ?: false
    }

    override fun getModelClass(): Class<UserRepository> = UserRepository::class.java


    /**
     * Each map entry becomes one option record holding a copy of its ids; a null id list is sent
     * as an empty one, and a null map sends no records.
     */
    fun buildSubmitRequest(): QuestionRequestBo {
        val surveyId = surveyId.value
        val options = mutableListOf<QuestionRequestBo.QuestionRequestOption>()
        return QuestionRequestBo().apply {
            this.surveyId = surveyId
            selectedOptions.value?.run {
                entries.run {
                    for (entry in entries) {
                        // QuestionRequestOption is an inner class, so each instance is created
                        // through the request being built.
                        this@apply.QuestionRequestOption().apply {
                            questionId = entry.key
                            optionIdList = mutableListOf<String>().apply {
                                entry.value?.run {
                                    for (i in this) {
                                        add(i)
                                    }
                                }
                            }
                        }.also { options.add(it) }
                    }
                }
            }
            this.surveyId = surveyId
            userSurveyCommitInfoList = options
        }
    }

    /**
     * 加载问卷进度
     */
    fun loadProgress() {
        val saved = getSavedSelection()
        // The saved value is itself JSON text, because the outer preference maps survey signatures
        // to these strings.
        val keyMaps = JsonUtils.getInstance().fromJsonMap<Any?>(saved) as LinkedTreeMap<String, List<String>>
        val anyKeyMaps = hashMapOf<String, List<String>>()
        for (entry in keyMaps.entries) {
            anyKeyMaps.put(entry.key, entry.value)
        }
        selectedOptions.value = anyKeyMaps
        questionNodes.value = QuestionDbo.getInstance().syncQuestionOptionsState(anyKeyMaps, questionNodes.value)
        // With answers for three questions, the page becomes index 2.
        pageIndex.value = QuestionIndexBo(anyKeyMaps.size-1, 0L)
    }

    fun getSavedProgressJson() = SPUtils.getInstance().getString("sp_answer_progress")

    /**
     * 读取SP中本地问卷进度
     */
    fun getSavedSelection(): String? {
        val saved = getSavedProgressJson()
        val json = JsonUtils.getInstance()
        val keyMaps = json.fromJsonMap<Any?>(saved)
        val fullKey = SurveySigner.buildSurveySign(questionListResult.value)
        // Null when nothing is stored for this signature; the cast expects the entry to be text.
        return keyMaps?.get(fullKey) as String?
    }

    fun fetchQuestionList() {
        model.getQuestions(surveyId.value, object : ResponseCallback<QuestionListResultBo> {
            override fun onSuccess(data: ResponseData<QuestionListResultBo>?) {
                // Stored first, since getSavedSelection below builds its key from it.
                questionListResult.value = data?.result
                data?.result?.questOptionList?.let {
                    questionNodes.value = QuestionDbo.getInstance().convertQuestionNodeList(it)
                }
                // Answers kept from an unfinished visit: the screen offers to resume them.
                if (!TextUtils.isEmpty(getSavedSelection())) submitting.value = true
            }

            override fun onError(e: Throwable?) {

            }
        })
    }

    /**
     * 保存问卷答题进度
     */
    fun saveProgress() {
        val fullKey = SurveySigner.buildSurveySign(questionListResult.value)
        val json = JsonUtils.getInstance()
        // With no selections, this survey's entry is stored as an empty string.
        val value = json.toJsonAny(selectedOptions.value) ?: ""
        val savedJson = getSavedProgressJson()
        val savedMap = json.fromJsonMap<Any?>(savedJson)
        // 之前已经保存过问卷答题进度
        var keyMaps = if (savedMap is LinkedTreeMap<*, *>) {
            savedMap as LinkedTreeMap<String, String>
        } else {
            LinkedTreeMap<String, String>()
        }
        // 本地还未保存过任何答题进度
        if (TextUtils.isEmpty(savedJson)) {
            keyMaps = LinkedTreeMap<String, String>()
            keyMaps[fullKey] = ""
        }
        // Overwrites only this survey's entry; other signatures keep the values that were read.
        keyMaps[fullKey] = value
        storeProgressJson(JsonUtils.getInstance().toJson(keyMaps).toString())
    }

    fun storeProgressJson(json: String) {
        SPUtils.getInstance().put("sp_answer_progress", json)
    }

    /**
     * Set true by fetchQuestionList when stored answers exist for the loaded list.
     */
    val submitting = MutableLiveData<Boolean>()
    fun submitAnswers() {
        loadingDialog.value = true
        model.commitQuestion(buildSubmitRequest(), object : ResponseCallback<QuestionRecordBo> {
            override fun onSuccess(data: ResponseData<QuestionRecordBo>?) {
                // A non-null record marks the submit as done before the page is asked to close.
                submitRecord.value = data?.result
                success.value = true
                requestClosePage()
            }

            override fun onError(e: Throwable?) {
                success.value = true
                // Re-enables the submit that advanceOrSubmit turned off, so the user can try
                // again.
                submitEnabled.value = true
            }
        })
    }

    fun selectOption(nodeBo: NodeBo<Any>?) {
        val selOpts = selectedOptions.value ?: hashMapOf<String, List<String>>()
        // A null node only republishes the map, creating it when absent.
        if (nodeBo == null) {
            selectedOptions.value = selOpts
            return
        }

        val bean = nodeBo.bean
        // Captured before any page move, so the answer is filed under the clicked question even
        // after nextQuestion advances.
        val curQuest = getCurrentQuestion()
        curQuest?.run {
            val selOpt = (selOpts[questionId] ?: arrayListOf<String>()) as ArrayList<String>
            if (bean is QuestionBo.Option) {
                // Single choice clears the earlier pick and advances with duration 250; the
                // checked option is then added to the cleared list below.
                if (isSingleAnswer()) {
                    selOpt.clear()
                    nextQuestion(250L)
                } else {
                    // Multiple choice removes first, so checking B when B is already listed still
                    // leaves one B, and unchecking removes it.
                    selOpt.remove(bean.questionOptionId)
                }
                if (nodeBo.isChecked) {
                    selOpt.add(bean.questionOptionId)
                }
            }
            selOpts.put(questionId, selOpt)
            selectedOptions.value = selOpts
        }
    }

    /** Leaving the survey closes the screen; the answers so far are kept by onDestroy. */
    fun exitQuestion() {
        requestClosePage()
    }

    fun onOptionClicked(nodeBo: NodeBo<Any>?) {
        selectOption(nodeBo)
    }

    override fun onDestroy() {
        super.onDestroy()
        val size = selectedOptions.value?.run {
            size
        } ?: 0
        // Saves only when at least one question has an entry, so a cleared or untouched survey
        // leaves storage as it is.
        if (size > 0) {
            saveProgress()
        }
    }
}
