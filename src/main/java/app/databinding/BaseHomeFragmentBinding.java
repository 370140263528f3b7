/*
 * Declares the view references of a home screen (child info area, message badge, action icons and
 * a pull-to-refresh list) plus the view model the binding reads. The constructor sets the final
 * view fields once from views the subclass resolves. Only viewModel can change later, and the
 * subclass's setter writes it together with a dirty flag so the next rebind picks it up.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeFragmentBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout childInfoLayout;
    public final android.widget.FrameLayout childHeadContainer;
    public final android.widget.FrameLayout msgNumContainer;
    public final com.google.android.material.imageview.ShapeableImageView childHeadImage;
    public final android.widget.ImageView msgIcon;
    public final android.widget.ImageView moreIcon;
    public final android.widget.ImageView scanCodeIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView childNameText;
    public final android.widget.TextView msgNumText;
    /**
     * Not final and not set by this constructor; it stays null until assigned, and the subclass's
     * executeBindings then ends with a null head image path.
     */
    public com.welranex.cognition.business_main.home.HomeFragmentViewModel viewModel;

    public BaseHomeFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout childInfoLayout
        , android.widget.FrameLayout childHeadContainer
        , android.widget.FrameLayout msgNumContainer
        , com.google.android.material.imageview.ShapeableImageView childHeadImage
        , android.widget.ImageView msgIcon
        , android.widget.ImageView moreIcon
        , android.widget.ImageView scanCodeIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView childNameText
        , android.widget.TextView msgNumText
    ) {
        // The subclass passes 1 here, reserving observable slot 0 for the user-data LiveData it
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.childInfoLayout = childInfoLayout;
        this.childHeadContainer = childHeadContainer;
        this.msgNumContainer = msgNumContainer;
        this.childHeadImage = childHeadImage;
        this.msgIcon = msgIcon;
        this.moreIcon = moreIcon;
        this.scanCodeIcon = scanCodeIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.childNameText = childNameText;
        this.msgNumText = msgNumText;
    }
}
