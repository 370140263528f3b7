/*
 * Exposes the views of a tag info block, a LinearLayout container and four text views for title,
 * subtitle, label and plain text. The fields are final and assigned once by the constructor. The
 * class is abstract, so a subclass supplies the views and the binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TagInfoBinding extends ViewDataBinding {
    public final LinearLayout llInfo;
    public final TextView tvLabel;
    public final TextView tvSubtitle;
    public final TextView tvText;
    public final TextView tvTitle;

    public TagInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout llInfo, TextView tvLabel, TextView tvSubtitle, TextView tvText,
                             TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInfo = llInfo;
        this.tvLabel = tvLabel;
        this.tvSubtitle = tvSubtitle;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }
}
