/*
 * Holds the message centre's views as final fields, set once by the constructor. The subclass
 * passes them in from its mapped slots in parameter order: header, content, close icon, refresh
 * layout, list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the message centre: header, closable notice, refreshable list.
 */
public abstract class MessageCenterBindingBase extends ViewDataBinding {
    // views
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final ImageView closeIcon;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView msgList;

    /**
     * _localFieldCount goes to ViewDataBinding. The implementation passes 0, since nothing in this
     * layout is observed.
     */
    public MessageCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout
            , LinearLayout contentLayout
            , ImageView closeIcon
            , SmartRefreshLayout refreshLayout
            , RecyclerView msgList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.refreshLayout = refreshLayout;
        this.msgList = msgList;
    }
}
