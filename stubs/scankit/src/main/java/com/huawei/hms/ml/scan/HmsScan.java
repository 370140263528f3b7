// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan), written for this project.
// One code found in a picture: its text and the box around it.
package com.huawei.hms.ml.scan;

import android.graphics.Rect;

public class HmsScan extends HmsScanBase {
    private final String originalValue;
    private final int scanType;
    private final Rect borderRect;

    public HmsScan(String originalValue, int scanType, Rect borderRect) {
        this.originalValue = originalValue;
        this.scanType = scanType;
        this.borderRect = borderRect;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    public Rect getBorderRect() {
        return borderRect;
    }
}
