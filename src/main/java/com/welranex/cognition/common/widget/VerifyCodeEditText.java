/*
 * An edit text that watches its own text and calls its listener whenever the length equals the
 * code length. The code length is the max of the first LengthFilter among its filters, or 4 when
 * there is none. Only afterTextChanged does any work.
 */
package com.welranex.cognition.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The verification-code input: tells its listener once all digits (android:maxLength, else 4)
 * are typed.
 */
public class VerifyCodeEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }

    /**
     * Null until set; text typed before then notifies no one.
     */
    private OnTextFinishListener onTextFinishListener;

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on an exact match, not at-or-above. With a max of 6, deleting a digit and
                // typing it again fires once more. Without a length filter, text can grow past 4
                // and fires only while it is exactly 4 long.
                if (onTextFinishListener != null && s.length() == getCodeLength()) {
                    onTextFinishListener.onTextFinish(s, s.length());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    private int getCodeLength() {
        // Read on every change, so a length filter added after construction still counts; the
        // first LengthFilter found wins.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        // The default when no length filter is set, for example when the layout gives no
        // android:maxLength.
        return 4;
    }
}
