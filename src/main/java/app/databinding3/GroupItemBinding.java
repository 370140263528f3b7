package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.relative.GroupBo;
import com.welranex.cognition.common.widget.ShadowLayout;

/**
 * Base for the family group row: the group name is bound from a GroupBo; the edit icon, the home
 * icon and the member counts are set by the provider.
 */
public abstract class GroupItemBinding extends ViewDataBinding {
    // variables
    public GroupBo group;
    // views
    public final ShadowLayout shadowLayout;
    /**
     * Both icons are plain views here; nothing in this class binds them.
     */
    public final ImageView ivEdit;
    public final ImageView ivItem;
    public final TextView tvGroupName;
    public final TextView countText;

    /**
     * The subclass passes the views in parameter order; all are final, so they stay tied to this
     * row's root for the binding's life.
     */
    public GroupItemBinding(Object bindingComponent, View root, int localFieldCount
        , ShadowLayout shadowLayout
        , ImageView ivEdit
        , ImageView ivItem
        , TextView tvGroupName
        , TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
        this.ivEdit = ivEdit;
        this.ivItem = ivItem;
        this.tvGroupName = tvGroupName;
        this.countText = countText;
    }
}
