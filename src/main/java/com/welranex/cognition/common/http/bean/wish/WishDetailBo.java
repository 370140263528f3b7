/*
 * Carries one wish: its name, detail and status, the currency it has against the currency it
 * needs, the linked condition and tasks, media and a nested wish. Almost every member is a plain
 * getter or setter that stores and returns values unchanged. Two derived reads sit on top:
 * isCompleteWish checks the status text and provideWishCoverImage picks the cover from the media
 * list.
 */
package com.welranex.cognition.common.http.bean.wish;

import android.text.TextUtils;

import app.core.util.CollectionUtils;

import com.welranex.cognition.common.http.bean.base.ServerMediaBo;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo;

import java.util.List;

/**
 * 愿望详情
 */
public class WishDetailBo {

    private String completeCondition;//完成条件

    /**
     * A list of task objects, kept apart from taskIds, which holds its ids as one String; nothing
     * here keeps the two in step.
     */
    private List<MissionDetailBo> coreTask;

    private String createExp;

    private String createTime;

    /**
     * Of the same type as its owner, so a wish can nest another wish; nothing here limits the
     * depth or checks for cycles.
     */
    private WishDetailBo desire;

    private String desireDetail;//愿望详情

    private String desireName;//愿望名称

    /**
     * Read by isCompleteWish, which counts only the exact text "Converted" as complete.
     */
    private String desireStatus;

    private MedalItemBo displayForDesireVo;

    private String id;

    /**
     * A String rather than a boolean, so callers compare its text themselves.
     */
    private String isBinded;//是否绑定

    private List<ServerMediaBo> mediaUrls;

    /**
     * Both currency amounts are longs that read 0 when never set; nothing here compares them, so
     * owning 30 against 50 needed is simply stored as given.
     */
    private long ownEfb;//已拥有ef币

    private String parentId;

    /**
     * The rel fields are plain Strings with no check that they fit one another or relType.
     */
    private String relCondition;//关联条件

    private String relDisplayName;//关联显示名称

    private String relId;//关联ID

    private String relType;//关联类型

    private long requiredEfb;//所需ef币

    private String taskIds;//关联任务ids

    private String userId;//用户ID

    private String userType;//用户类型

    public String getCompleteCondition() {
        return completeCondition;
    }

    public List<MissionDetailBo> getCoreTask() {
        return coreTask;
    }

    public String getCreateExp() {
        return createExp;
    }

    public String getCreateTime() {
        return createTime;
    }

    public WishDetailBo getDesire() {
        return desire;
    }

    public String getDesireDetail() {
        return desireDetail;
    }

    public String getDesireName() {
        return desireName;
    }

    public String getDesireStatus() {
        return desireStatus;
    }

    public MedalItemBo getDisplayForDesireVo() {
        return displayForDesireVo;
    }

    public String getId() {
        return id;
    }

    public String getIsBinded() {
        return isBinded;
    }

    public List<ServerMediaBo> getMediaUrls() {
        return mediaUrls;
    }

    public long getOwnEfb() {
        return ownEfb;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRelCondition() {
        return relCondition;
    }

    public String getRelDisplayName() {
        return relDisplayName;
    }

    public String getRelId() {
        return relId;
    }

    public String getRelType() {
        return relType;
    }

    public long getRequiredEfb() {
        return requiredEfb;
    }

    public String getTaskIds() {
        return taskIds;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * The match is exact and case-sensitive, so "converted" or a null status gives false.
     */
    public boolean isCompleteWish() {
        return TextUtils.equals("Converted", desireStatus);
    }

    /**
     * 封面图取第一个媒体的地址，无媒体时返回空串
     */
    public String provideWishCoverImage() {
        // Only the first element is looked at, and the result is whatever its getFileUrl returns.
        return !CollectionUtils.isEmpty(mediaUrls) ? mediaUrls.get(0).getFileUrl() : "";
    }

    public void setCompleteCondition(String completeCondition) {
        this.completeCondition = completeCondition;
    }

    public void setCoreTask(List<MissionDetailBo> coreTask) {
        this.coreTask = coreTask;
    }

    public void setCreateExp(String createExp) {
        this.createExp = createExp;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the given reference, so passing this same object makes the wish contain itself.
     */
    public void setDesire(WishDetailBo desire) {
        this.desire = desire;
    }

    public void setDesireDetail(String desireDetail) {
        this.desireDetail = desireDetail;
    }

    public void setDesireName(String desireName) {
        this.desireName = desireName;
    }

    public void setDesireStatus(String desireStatus) {
        this.desireStatus = desireStatus;
    }

    public void setDisplayForDesireVo(MedalItemBo displayForDesireVo) {
        this.displayForDesireVo = displayForDesireVo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBinded(String isBinded) {
        this.isBinded = isBinded;
    }

    public void setMediaUrls(List<ServerMediaBo> mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    public void setOwnEfb(long ownEfb) {
        this.ownEfb = ownEfb;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRelCondition(String relCondition) {
        this.relCondition = relCondition;
    }

    public void setRelDisplayName(String relDisplayName) {
        this.relDisplayName = relDisplayName;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }

    public void setRequiredEfb(long requiredEfb) {
        this.requiredEfb = requiredEfb;
    }

    public void setTaskIds(String taskIds) {
        this.taskIds = taskIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
