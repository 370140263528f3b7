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
    public final ImageView avatarImage;
    public final ImageView arrowImage;
    public final TextView tvGroupName;
    public final TextView countText;

    public GroupItemBinding(Object bindingComponent, View root, int localFieldCount
        , ShadowLayout shadowLayout
        , ImageView avatarImage
        , ImageView arrowImage
        , TextView tvGroupName
        , TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.tvGroupName = tvGroupName;
        this.countText = countText;
    }
}
