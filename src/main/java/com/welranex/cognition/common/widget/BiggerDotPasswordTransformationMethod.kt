/*
 * Masks password text the same way as PasswordTransformationMethod, then wraps the masked
 * sequence. Any character read through get that equals dot comes back as bigDot. length and
 * subSequence pass straight through to the masked sequence, so only reads of single characters see
 * the substitution.
 */
package com.welranex.cognition.common.widget

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * 更大的点密码
 */
class BiggerDotPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        val charSequence = super.getTransformation(source, view)
        return PasswordCharSequence(charSequence)
    }

    class PasswordCharSequence(private val sequence: CharSequence) : CharSequence {
        val dot = '•'
        val bigDot = '•'
        override fun get(index: Int): Char {
            return if (sequence[index] == dot) bigDot else sequence[index]
        }

        override val length: Int
            get() = sequence.length

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return sequence.subSequence(startIndex, endIndex)
        }

    }
}
