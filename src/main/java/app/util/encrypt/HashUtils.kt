package app.util.encrypt

import com.blankj.utilcode.util.EncryptUtils

/** Hex MD5 of a text; SurveySigner keys the saved answer progress with it. */
object HashUtils {
    /**
     * Changing the hash changes the key, so progress saved under the old key would no longer be
     * found.
     */
    fun hash(text: String): String = EncryptUtils.encryptMD5ToString(text)
}
