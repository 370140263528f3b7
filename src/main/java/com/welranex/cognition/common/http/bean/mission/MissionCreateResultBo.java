/*
 * Result of creating a task, carrying only a download link String. It is Serializable and can be
 * built empty then filled by the setter, or filled at once through the one-argument constructor.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.io.Serializable;

/**
 * 新增任务返回参数实体
 */
public class MissionCreateResultBo implements Serializable {
    /**
     * 孩子端下载地址
     */
    private String childAppDownloadUrl;

    public MissionCreateResultBo() {

    }

    public String getChildAppDownloadUrl() {
        return childAppDownloadUrl;
    }

    public void setChildAppDownloadUrl(String childAppDownloadUrl) {
        this.childAppDownloadUrl = childAppDownloadUrl;
    }

    public MissionCreateResultBo(String childAppDownloadUrl) {
        this.childAppDownloadUrl = childAppDownloadUrl;
    }
}
