package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;
import com.welranex.cognition.business_user.relative.member.MemberListActivityViewModel;

/**
 * Base for the member list screen: the shared back header and the frame that holds the member
 * list fragment.
 */
public abstract class MemberListBinding extends ViewDataBinding {
    // variables
    public MemberListActivityViewModel memberListModel;
    // views
    public final CommonBackHeaderBinding backHeader;
    /**
     * Holds the member list fragment; nothing is bound into it.
     */
    public final FrameLayout frameLayout;

    /**
     * backHeader is the included header's own binding, so its views are reached through it, not
     * through this root.
     */
    public MemberListBinding(Object bindingComponent, View root, int localFieldCount
        , CommonBackHeaderBinding backHeader
        , FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backHeader = backHeader;
        this.frameLayout = frameLayout;
    }
}
