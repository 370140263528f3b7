/*
 * Wraps an optional HmsScan; Empty always holds null, and Success holds whatever scan it is given.
 */
package app.qrscan.result

import com.huawei.hms.ml.scan.HmsScan

open class ScanResult(val scan: HmsScan?) {

    class Empty : ScanResult(null)
    class Success(scan: HmsScan?) : ScanResult(scan)
}
