/*
 * Implements TextWatcher with empty callbacks, so a listener can extend it and override only the
 * methods it needs.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 空字符监听
 */

public class EmptyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
