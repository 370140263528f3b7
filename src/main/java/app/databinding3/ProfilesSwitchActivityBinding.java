/*
 * Exposes the views of a profile-switching screen, together with a view-model slot. The views are
 * an app bar with toolbar and title, a background image, a refresh container holding a profile
 * list, and a content layout. Subclasses locate the views; this class stores them.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_user.profiles.ProfilesSwitchViewModel;

public abstract class ProfilesSwitchActivityBinding extends ViewDataBinding {
    // views
    public final AppBarLayout appBar;
    public final ImageView ivBackground;
    public final RecyclerView rvProfiles;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlContent;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    // variables
    public ProfilesSwitchViewModel profilesSwitchViewModel;

    /**
     * Arguments arrive in the same order as the fields and are stored by name.
     */
    public ProfilesSwitchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , ImageView ivBackground
            , RecyclerView rvProfiles
            , SmartRefreshLayout refreshLayout
            , RelativeLayout rlContent
            , Toolbar toolbar
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivBackground = ivBackground;
        this.rvProfiles = rvProfiles;
        this.refreshLayout = refreshLayout;
        this.rlContent = rlContent;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
