/*
 * Holds one message record with ids, text, routing and timestamp strings plus an int view status.
 * Read state lives in msgVeiwStatus alone: isMsgUnRead treats 0 as unread, and updateMsgRead marks
 * the message read by writing 1. Every other field is stored and returned unchanged, with
 * timestamps kept as unparsed strings.
 */
package com.welranex.cognition.common.http.bean.message;

public class MessageBo {

    /**
     * createTime
     */
    private String createTime;
    /**
     * id
     */
    private String id;
    /**
     * messageType
     */
    private String messageType;
    /**
     * msgContent
     */
    private String msgContent;
    /**
     * msgTitle
     */
    private String msgTitle;
    /**
     * msgVeiwDes
     */
    private String msgVeiwDes;
    /**
     * msgVeiwStatus
     */
    private int msgVeiwStatus;
    /**
     * msgVeiwType
     */
    private String msgVeiwType;
    /**
     * router
     */
    private String router;
    /**
     * updateTime
     */
    private String updateTime;
    /**
     * userId
     */
    private String userId;
    /**
     * userType
     */
    private String userType;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgVeiwDes() {
        return msgVeiwDes;
    }

    /**
     * Returns the raw code; isMsgUnRead interprets it, where any value other than 0 counts as
     * read.
     */
    public int getMsgVeiwStatus() {
        return msgVeiwStatus;
    }

    public String getMsgVeiwType() {
        return msgVeiwType;
    }

    /**
     * Returned as the raw string; nothing here parses or checks the route.
     */
    public String getRouter() {
        return router;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * 消息是否未读
     */
    public boolean isMsgUnRead() {
        // True only for 0; since an int starts at 0, a bean whose status was never set counts as
        // unread, and 1, 2 or -1 all count as read.
        return msgVeiwStatus == 0;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgVeiwDes(String msgVeiwDes) {
        this.msgVeiwDes = msgVeiwDes;
    }

    /**
     * Accepts any int, so a later 0 turns a read message back to unread.
     */
    public void setMsgVeiwStatus(int msgVeiwStatus) {
        this.msgVeiwStatus = msgVeiwStatus;
    }

    public void setMsgVeiwType(String msgVeiwType) {
        this.msgVeiwType = msgVeiwType;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void updateMsgRead() {
        // Changes only this object's field; nothing in this method reports the change elsewhere.
        this.msgVeiwStatus = 1;
    }
}
