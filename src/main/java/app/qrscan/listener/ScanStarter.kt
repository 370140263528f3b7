/*
 * Callback that QrScanner.start invokes, passing in the scanner itself.
 */
package app.qrscan.listener

import app.qrscan.QrScanner

interface ScanStarter {

    fun start(qrScanner: QrScanner)
}
