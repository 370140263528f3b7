/*
 * Base binding for a text row: a linear container with title, subtitle and content text views. A
 * subclass finds the four views and passes them in. The constructor forwards the binding
 * component, root and observable-field count to ViewDataBinding before storing each view in a
 * final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvContent;

    public TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvContent = tvContent;
    }
}
