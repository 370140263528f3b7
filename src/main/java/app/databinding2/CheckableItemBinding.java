/*
 * Holds typed references to the three views of a checkable item layout (a LinearLayout, a
 * CheckedTextView and a TextView), which subclasses pass in once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkedTextView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;

    /**
     * Views are matched by position, and the argument order differs from the field order, so the
     * LinearLayout comes first here.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout linearLayout, CheckedTextView checkedTextView,
                                   TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.checkedTextView = checkedTextView;
        this.textView = textView;
    }
}
