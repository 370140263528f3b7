/*
 * Holds one message's views as final fields, set once by the constructor: a title text, a
 * FoldTextView for the body and a time text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.welranex.cognition.common.widget.FoldTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one message: title, foldable content, time.
 */
public abstract class MsgContentBindingBase extends ViewDataBinding {
    // views
    public final TextView tvMsgTitle;
    public final FoldTextView tvMsgContent;
    public final TextView tvMsgTime;

    /**
     * The subclass passes 0 for _localFieldCount and the three views from slots 1 to 3.
     */
    public MsgContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvMsgTitle
            , FoldTextView tvMsgContent
            , TextView tvMsgTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsgTitle = tvMsgTitle;
        this.tvMsgContent = tvMsgContent;
        this.tvMsgTime = tvMsgTime;
    }
}
