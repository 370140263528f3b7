/*
 * Holds a single EditText for a text-input layout and forwards the component, root and slot count
 * to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
    public final EditText inputText;

    public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
    }
}
