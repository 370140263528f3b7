/*
 * Abstract binding for a single CheckedTextView row that also carries a ConstantItemBean variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public abstract class CheckedItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkedText;

    /**
     * Not set by the constructor, so it stays null until a subclass or caller assigns it.
     */
    @Nullable
    public ConstantItemBean item;

    public CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView checkedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }
}
