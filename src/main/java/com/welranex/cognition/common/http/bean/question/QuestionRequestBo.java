/*
 * Builds the body for submitting scale answers. It holds the child and parent user ids, the survey
 * id, and one QuestionRequestOption per answered question, which carries that question's id and
 * its chosen option ids.
 */
package com.welranex.cognition.common.http.bean.question;

import app.util.UserUtils;

import java.util.List;

/**
 * 量表问题提交信息
 *
 */
public class QuestionRequestBo {

    /**
     * 孩子
     */
    private String childUserId = UserUtils.getCurrentChildId();
    /**
     * 自己
     */
    private String parentUserId = UserUtils.getUserId2();
    /**
     * 调研标识
     */
    private String surveyId;

    /**
     * 问题
     */
    private List<QuestionRequestOption> userSurveyCommitInfoList;

	/**
	 * Both user ids are filled by UserUtils calls in field initializers when the object is built.
	 * They keep the user and child that were current at that moment, and a later switch does not
	 * change them unless the setters are called.
	 */
	public String getChildUserId() {
		return childUserId;
	}

	public String getParentUserId() {
		return parentUserId;
	}

	public String getSurveyId() {
		return surveyId;
	}

	public List<QuestionRequestOption> getUserSurveyCommitInfoList() {
		return userSurveyCommitInfoList;
	}

	public void setChildUserId(String childUserId) {
		this.childUserId = childUserId;
	}

	public void setParentUserId(String parentUserId) {
		this.parentUserId = parentUserId;
	}

	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}

	public void setUserSurveyCommitInfoList(List<QuestionRequestOption> userSurveyCommitInfoList) {
		this.userSurveyCommitInfoList = userSurveyCommitInfoList;
	}


	/**
     * 问题选择
     *
     */
 public class QuestionRequestOption {

        /**
         * 选择项
         */
        private List<String> optionIdList;
        /**
         * 问题标识
         */
        private String questionId;

		/**
		 * QuestionRequestOption is a non-static inner class, so each instance needs an enclosing
		 * QuestionRequestBo and is created as request.new QuestionRequestOption().
		 */
		public List<String> getOptionIdList() {
			return optionIdList;
		}

		public String getQuestionId() {
			return questionId;
		}

		public void setOptionIdList(List<String> optionIdList) {
			this.optionIdList = optionIdList;
		}

		public void setQuestionId(String questionId) {
			this.questionId = questionId;
		}

    }
}
