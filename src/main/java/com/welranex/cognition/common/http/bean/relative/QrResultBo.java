/*
 * Wraps QR code details in a nested result object whose group, QR system id, QR type and user
 * fields are all strings.
 */
package com.welranex.cognition.common.http.bean.relative;

public class QrResultBo {
    private QrResult  result;

    public QrResult getResult() {
        return result;
    }

    public void setResult(QrResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so constructing it directly needs an enclosing QrResultBo
     * instance. result is null until it is set or read from JSON.
     */
    public class QrResult{
        private  String groupId;
        private  String qrcodeSystemId;
        private  String qrcodeType;
        private  String userId;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getQrcodeSystemId() {
            return qrcodeSystemId;
        }

        public void setQrcodeSystemId(String qrcodeSystemId) {
            this.qrcodeSystemId = qrcodeSystemId;
        }

        public String getQrcodeType() {
            return qrcodeType;
        }

        public void setQrcodeType(String qrcodeType) {
            this.qrcodeType = qrcodeType;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
