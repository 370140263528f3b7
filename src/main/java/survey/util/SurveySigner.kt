package survey.util

import app.util.UserUtils
import app.util.encrypt.HashUtils
import com.welranex.cognition.common.http.bean.question.QuestionListResultBo

object SurveySigner {

    /**
     * 根据 QuestionListResult 的字段 构造 sign 签名
     * @param bo 问题数据，可以为空
     * @return 返回签名计算之后的结果
     * 计算方式为 surveyVersion + surveyId + userId + childId 拼接后计算
     * */
    fun buildSurveySign(bo: QuestionListResultBo?): String {
        val userId = UserUtils.getUserId2()
        val childId = UserUtils.getCurrentChildId()
        val surveyVersion = bo?.surveyVersion
        val surveyId = bo?.surveyId
        // A null bo turns into the text "null" for both fields, so the sign still gets computed;
        // swapping the concatenation order changes the hash.
        val md5 = HashUtils.hash(surveyVersion.toString() + surveyId + userId + childId)
        return md5
    }

}
