/*
 * Holds a survey's questions as a list of QuestionBo, together with the survey's id and version
 * strings, each behind plain accessors.
 */
package com.welranex.cognition.common.http.bean.question;

import java.util.List;

/**
 * 具体量表问题信息
 *
 */
public class QuestionListResultBo {

    /**
     * 量表问题信息
     */
    private List<QuestionBo> questOptionList;
    /**
     * 量表统一标识
     */
    private String surveyId;
    /**
     * The version is kept as a String; nothing here compares or parses it.
     */
    private String surveyVersion;

	public List<QuestionBo> getQuestOptionList() {
		return questOptionList;
	}

	public String getSurveyId() {
		return surveyId;
	}

	public String getSurveyVersion() {
		return surveyVersion;
	}

	public void setQuestOptionList(List<QuestionBo> questOptionList) {
		this.questOptionList = questOptionList;
	}

	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}

	public void setSurveyVersion(String surveyVersion) {
		this.surveyVersion = surveyVersion;
	}
	
}
