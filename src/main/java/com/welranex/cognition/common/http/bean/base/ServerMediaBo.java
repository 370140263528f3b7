/*
 * Serializable pair of a file URL and an upload type string. It is built either empty for use with
 * setters or with both values at once, and neither value is checked.
 */
package com.welranex.cognition.common.http.bean.base;

import java.io.Serializable;

public class ServerMediaBo implements Serializable {
    private String fileUrl;
    private String uploadType;

    public String getFileUrl() {
        return this.fileUrl;
    }

    public String getUploadType() {
        return this.uploadType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public ServerMediaBo() {
    }

    public ServerMediaBo(String fileUrl, String uploadType) {
        this.fileUrl = fileUrl;
        this.uploadType = uploadType;
    }
}
