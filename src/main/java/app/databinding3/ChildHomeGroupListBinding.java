/*
 * Abstract base that holds four views of a group list layout, the avatar image, list, root layout
 * and divider, which a concrete subclass passes in, plus the view model reference its bindings
 * read.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.profiles.home.group.ChildHomeGroupListViewModel;

public abstract class ChildHomeGroupListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final View vDivider;
    /**
     * Left null by this constructor; only a subclass assigns it.
     */
    public ChildHomeGroupListViewModel mViewModel;

    public ChildHomeGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , RecyclerView recycler
        , RelativeLayout rlRoot
        , View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.recycler = recycler;
        this.rlRoot = rlRoot;
        this.vDivider = vDivider;
    }

}
