/*
 * Holds one module summary for a message list: its unread count, latest unread content and time,
 * icon, name and type, as plain getters and setters.
 */
package com.welranex.cognition.common.http.bean.message;

public class MessageCenterBo {


    /**
     * 最近一条未读记录时间
     */
    private String lastedTime;
    /**
     * 最近一条未读消息内容
     */
    private String msgContent;
    /**
     * 未读消息数
     */
    private int msgCount;
    /**
     * 模块图标
     */
    private String msgIcon;
    /**
     * 模块名称
     */
    private String msgVeiwDes;
    /**
     * 模块类型
     */
    private String msgVeiwType;

    /**
     * Returns the time as stored text; nothing here parses or formats it.
     */
    public String getLastedTime() {
        return lastedTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    /**
     * Returns the stored number; nothing here recomputes it from messages, so it changes only
     * through setMsgCount and reads 0 until then.
     */
    public int getMsgCount() {
        return msgCount;
    }

    public String getMsgIcon() {
        return msgIcon;
    }

    public String getMsgVeiwDes() {
        return msgVeiwDes;
    }

    /**
     * Same field name as MessageBo's msgVeiwType, though nothing here links the two.
     */
    public String getMsgVeiwType() {
        return msgVeiwType;
    }

    public void setLastedTime(String lastedTime) {
        this.lastedTime = lastedTime;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setMsgIcon(String msgIcon) {
        this.msgIcon = msgIcon;
    }

    public void setMsgVeiwDes(String msgVeiwDes) {
        this.msgVeiwDes = msgVeiwDes;
    }

    public void setMsgVeiwType(String msgVeiwType) {
        this.msgVeiwType = msgVeiwType;
    }
}
