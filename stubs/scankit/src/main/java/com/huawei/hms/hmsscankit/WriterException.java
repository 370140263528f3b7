// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit), written for this project.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
