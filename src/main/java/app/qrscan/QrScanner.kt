/*
 * Collects a context, a ScanStarter and a QrScanListener in a chainable Builder, then copies them
 * into a QrScanner whose start hands the scanner itself to the starter. The constructor reads each
 * value through a null-safe call, so a null builder leaves all three null.
 */
package app.qrscan

import android.content.Context
import app.qrscan.listener.ScanStarter

class QrScanner(builder: Builder?) {

    var context: Context? = null
        private set
    private var starter: ScanStarter? = null
    var qrScanListener: QrScanListener? = null

    init {
        context = builder?.context
        starter = builder?.starter
        qrScanListener = builder?.qrScanListener
    }

    fun start() {
        // Does nothing when no starter was supplied.
        starter?.start(this)
    }

    class Builder {
        var context: Context? = null
            private set
        var starter: ScanStarter? = null
            private set
        var qrScanListener: QrScanListener? = null
        fun build(): QrScanner {
            return QrScanner(this)
        }

        fun withStarter(starter: ScanStarter): Builder {
            this.starter = starter
            return this
        }

        /**
         * A null listener is ignored, keeping whatever was set before.
         */
        fun withListener(listener: QrScanListener?): Builder {
            if (listener != null) {
                this.qrScanListener = listener
            }
            return this
        }

        fun withContext(context: Context?): Builder {
            this.context = context
            return this
        }
    }
}
