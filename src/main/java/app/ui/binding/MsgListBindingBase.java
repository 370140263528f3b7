/*
 * Holds one message type's list screen views as final fields, set once by the constructor: back
 * icon, header title, unread badge, refresh layout and list, in slot order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one message type's list: back icon, title ("read all"), unread badge, refreshable list.
 */
public abstract class MsgListBindingBase extends ViewDataBinding {
    // views
    public final ImageView ivHeaderBack;
    public final TextView tvHeaderTitle;
    public final TextView tvMsgNum;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvMsgList;

    /**
     * The subclass passes 0 for _localFieldCount and the five views from slots 1 to 5.
     */
    public MsgListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHeaderBack
            , TextView tvHeaderTitle
            , TextView tvMsgNum
            , SmartRefreshLayout refreshLayout
            , RecyclerView rvMsgList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeaderBack = ivHeaderBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvMsgNum = tvMsgNum;
        this.refreshLayout = refreshLayout;
        this.rvMsgList = rvMsgList;
    }
}
