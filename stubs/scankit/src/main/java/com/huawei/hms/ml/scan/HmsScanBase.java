// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan), written for this project.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
