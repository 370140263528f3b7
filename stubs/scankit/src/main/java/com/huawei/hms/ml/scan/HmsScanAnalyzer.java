// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan), written for this project.
// A frame is read at once (see ScanUtil.decodeWithBitmap); the task fails when it holds no code.
package com.huawei.hms.ml.scan;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Arrays;
import java.util.List;

public class HmsScanAnalyzer {
    private final HmsScanAnalyzerOptions options;

    public HmsScanAnalyzer(HmsScanAnalyzerOptions options) {
        this.options = options;
    }

    public Task<List<HmsScan>> analyzInAsyn(MLFrame frame) {
        // The frame is decoded on the calling thread and the returned task is already complete,
        // unlike Scan Kit, which analyses asynchronously.
        HmsScan[] scans = ScanUtil.decodeWithBitmap(null, frame == null ? null : frame.getPreviewBitmap(), options);
        if (scans.length == 0) {
            return Task.forException(new Exception("no code found in the frame"));
        }
        return Task.forResult(Arrays.asList(scans));
    }
}
