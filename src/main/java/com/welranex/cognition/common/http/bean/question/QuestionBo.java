/*
 * Holds one scale question: its id and text, its dimension and sub-dimension names, an answer
 * count, and its options in two forms. One form is a flat list of Option, the other a structured
 * list of NodeBo trees. The accessors store and return the lists as given.
 */
package com.welranex.cognition.common.http.bean.question;

import com.google.gson.annotations.Expose;

import com.welranex.cognition.common.http.bean.base.NodeBo;

import java.util.List;

/**
 * 量表问题信息
 *
 */
public class QuestionBo {

    /**
     * 回答总数
     */
    private int answerCount;
    /**
     * 维度名称
     */
    private String dimensionName;

    /**
     * 问题选择
     */
    private List<Option> optionList;

    /**
     * 选项结构化数据
     */
    @Expose
    private List<NodeBo<Object>> optionNodeList;

    /**
     * 问题内容
     */
    private String questionContent;
    /**
     * 问题标识
     */
    private String questionId;

    /**
     * 维度子名称
     */
    private String subDimensionName;

	public int getAnswerCount() {
		return answerCount;
	}

	public String getDimensionName() {
		return dimensionName;
	}

	public List<Option> getOptionList() {
		return optionList;
	}

	public List<NodeBo<Object>> getOptionNodeList() {
		return optionNodeList;
	}

	public String getQuestionContent() {
		return questionContent;
	}

	public String getQuestionId() {
		return questionId;
	}

	public String getSubDimensionName() {
		return subDimensionName;
	}

	public void setAnswerCount(int answerCount) {
		this.answerCount = answerCount;
	}

	public void setDimensionName(String dimensionName) {
		this.dimensionName = dimensionName;
	}

	public void setOptionList(List<Option> optionList) {
		this.optionList = optionList;
	}

	public void setOptionNodeList(List<NodeBo<Object>> optionNodeList) {
		this.optionNodeList = optionNodeList;
	}

	public void setQuestionContent(String questionContent) {
		this.questionContent = questionContent;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setSubDimensionName(String subDimensionName) {
		this.subDimensionName = subDimensionName;
	}


	/**
     * 问题选择信息
     *
     */
    public class Option{

        /**
         * Option is declared without static, so each instance belongs to an enclosing QuestionBo.
         * Code that builds one directly must write question.new Option().
         */
        private String questionOptionContent;

        private String questionOptionId;

        public String getQuestionOptionContent() {
            return questionOptionContent;
        }

        public String getQuestionOptionId() {
            return questionOptionId;
        }

        public void setQuestionOptionContent(String questionOptionContent) {
            this.questionOptionContent = questionOptionContent;
        }

        public void setQuestionOptionId(String questionOptionId) {
            this.questionOptionId = questionOptionId;
        }
    }



	




}
