/*
 * Abstract binding for a group summary view, holding a GroupBo variable that is null until set and
 * final references to a cover image, a name text and a member-count text. Views are assigned once
 * in the constructor in parameter order, and this class binds nothing itself.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.relative.GroupBo;

public abstract class GroupSummaryBinding extends ViewDataBinding {
    // variables
    public GroupBo group;
    // views
        public final ShapeableImageView sivCover;
        public final TextView tvGroupName;
        public final TextView tvMemberCount;

    public GroupSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView sivCover
        , TextView tvGroupName
        , TextView tvMemberCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sivCover = sivCover;
        this.tvGroupName = tvGroupName;
        this.tvMemberCount = tvMemberCount;
    }

}
