/*
 * Holds the extra data carried by a push notification: route, message id, task name, display
 * flags, texts, a remind time and a child id. Two string flags take the value "Y" to mean yes, and
 * isWillStart and needShowMsgInApp turn them into booleans. All other fields are stored and
 * returned unchanged with no checks.
 */
package com.welranex.cognition.common.http.bean.message;

import android.text.TextUtils;

/**
 * 通知体内容
 */
@SuppressWarnings("unused")
public class PushMsgExtraBo {

    /**
     * 业务路由
     */
    private String router;

    /**
     * 消息id
     */
    private String msgId;

    /**
     * 任务名
     */
    private String taskName;

    /**
     * Y 显示到消息中心
     */
    private String isView;

    /**
     * Y 即将开始
     */
    private String isTaskStart;

    /**
     * content, title and alertContent are three separate strings; none falls back to another when
     * empty.
     */
    private String content;

    private String title;

    /**
     * 通知栏具体内容
     */
    private String alertContent;

    /**
     * 多久后通知
     */
    private int remindTime;
    /**
     * 用户id
     */
    private String childId;

    public String getAlertContent() {
        return alertContent;
    }

    public String getChildId() {
        return childId;
    }

    public String getContent() {
        return content;
    }

    public String getIsTaskStart() {
        return isTaskStart;
    }

    public String getIsView() {
        return isView;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * Returns 0 until setRemindTime runs; this class does no time arithmetic with it.
     */
    public int getRemindTime() {
        return remindTime;
    }

    public String getRouter() {
        return router;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 即将开始的任务
     */
    public boolean isWillStart() {
        // Case-sensitive and null-safe: only the exact string "Y" gives true, so "y", "YES", an
        // empty string or null give false.
        return TextUtils.equals("Y", isTaskStart);
    }

    /**
     * 是否需要显示在消息中心
     */
    public boolean needShowMsgInApp() {
        // Same "Y" test as isWillStart, applied to isView.
        return TextUtils.equals("Y", isView);
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsTaskStart(String isTaskStart) {
        this.isTaskStart = isTaskStart;
    }

    public void setIsView(String isView) {
        this.isView = isView;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
