/*
 * Carries a parent's evaluation of one task record: the award, comment text and media, a rating
 * label and score, the parent id and an evaluation date. There is no logic; each field is a plain
 * getter/setter pair whose name matches the evaluation fields MissionDetailBo reads.
 */
package com.welranex.cognition.common.http.bean.mission;

import com.welranex.cognition.common.http.bean.base.ServerMediaBo;

import java.util.List;

public class MissionEvaluateBo {

    private String taskRecordId;
    private String awardScore; // 成长币
    private String parentEvaluationText;// 家长评论
    private List<ServerMediaBo> parentEvaluationUrls;// 家长评论图片/文件
    private String parentEvaluationLabel; // 家长评分标签
    private String parentId;
    /**
     * Plain float, so an unset score reads as 0, the value
     * MissionDetailBo.isParentEvaluatePublished treats as no score.
     */
    private float parentEvaluationScore;
    private String parentEvaluationDate;

    public String getAwardScore() {
        return awardScore;
    }

    public String getParentEvaluationDate() {
        return parentEvaluationDate;
    }

    public String getParentEvaluationLabel() {
        return parentEvaluationLabel;
    }

    public float getParentEvaluationScore() {
        return parentEvaluationScore;
    }

    public String getParentEvaluationText() {
        return parentEvaluationText;
    }

    public List<ServerMediaBo> getParentEvaluationUrls() {
        return parentEvaluationUrls;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTaskRecordId() {
        return taskRecordId;
    }

    public void setAwardScore(String awardScore) {
        this.awardScore = awardScore;
    }

    public void setParentEvaluationDate(String parentEvaluationDate) {
        this.parentEvaluationDate = parentEvaluationDate;
    }

    public void setParentEvaluationLabel(String parentEvaluationLabel) {
        this.parentEvaluationLabel = parentEvaluationLabel;
    }

    public void setParentEvaluationScore(float parentEvaluationScore) {
        this.parentEvaluationScore = parentEvaluationScore;
    }

    public void setParentEvaluationText(String parentEvaluationText) {
        this.parentEvaluationText = parentEvaluationText;
    }

    public void setParentEvaluationUrls(List<ServerMediaBo> parentEvaluationUrls) {
        this.parentEvaluationUrls = parentEvaluationUrls;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setTaskRecordId(String taskRecordId) {
        this.taskRecordId = taskRecordId;
    }

    public MissionEvaluateBo() {
    }

    /**
     * Sets only the award and the comment fields; taskRecordId, parentId, label and date stay null
     * and the score stays 0 until set.
     */
    public MissionEvaluateBo(String awardScore, String parentEvaluationText, List<ServerMediaBo> parentEvaluationUrls) {
        this.awardScore = awardScore;
        this.parentEvaluationText = parentEvaluationText;
        this.parentEvaluationUrls = parentEvaluationUrls;
    }
}
