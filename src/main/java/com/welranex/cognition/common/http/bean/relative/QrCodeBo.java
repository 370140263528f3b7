/*
 * Carries a QR code string and a timeout held as a long; nothing here compares the timeout with
 * the clock.
 */
package com.welranex.cognition.common.http.bean.relative;

public class QrCodeBo {

    /**
     * qrcode : 37281519964806(base64)
     * timeout : 1519964806
     */

    private String qrcode;
    private long timeout;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
