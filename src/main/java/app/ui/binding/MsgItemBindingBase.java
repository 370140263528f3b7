/*
 * Holds a message centre row's views as final fields, set once by the constructor. The subclass
 * passes them in slot order, from the type icon in slot 1 to the divider in slot 6.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a message centre row: type icon, title, last message, time, unread badge, divider.
 */
public abstract class MsgItemBindingBase extends ViewDataBinding {
    // views
    public final ImageView ivMsgType;
    public final TextView tvMsgTitle;
    public final TextView tvMsgContent;
    public final TextView tvMsgTime;
    public final TextView tvMsgNum;
    public final View spaceLine;

    /**
     * spaceLine is typed as a plain View, so any widget can serve as the divider. The subclass
     * passes 0 observed fields.
     */
    public MsgItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivMsgType
            , TextView tvMsgTitle
            , TextView tvMsgContent
            , TextView tvMsgTime
            , TextView tvMsgNum
            , View spaceLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMsgType = ivMsgType;
        this.tvMsgTitle = tvMsgTitle;
        this.tvMsgContent = tvMsgContent;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgNum = tvMsgNum;
        this.spaceLine = spaceLine;
    }
}
