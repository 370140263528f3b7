/*
 * Holds the views of the second child home page layout, plus a ChildHome2ViewModel field for a
 * concrete binding to fill. Subclasses pass the views to the constructor in a fixed positional
 * order, and each is stored in a final field named after its parameter. _localFieldCount goes to
 * ViewDataBinding as the number of observable slots the subclass will register.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.profiles.home.widget.ZoomRecyclerView;
import com.welranex.cognition.business_user.profiles.home2.ChildHome2ViewModel;

public abstract class ChildHome2PageBinding extends ViewDataBinding {
    public final RelativeLayout titleLayout;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ImageView editImage;
    public final ImageView moreImage;
    public final LinearLayout infoLayout;
    public final ZoomRecyclerView figureList;
    /**
     * A plain View rather than a specific widget type, so callers can only use View methods on it
     * unless they cast.
     */
    public final View emptyView;
    /**
     * Not final and not assigned here. It stays null until a subclass or caller sets it.
     */
    public ChildHome2ViewModel mViewModel;

    /**
     * The parameter order is part of the contract: a subclass passing views in a different order
     * would store them in the wrong fields, and the casts only catch a mismatch of type.
     */
    public ChildHome2PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout titleLayout, ShapeableImageView avatarImage,
                                    ShapeableImageView coverImage, ImageView editImage,
                                    ImageView moreImage, LinearLayout infoLayout,
                                    ZoomRecyclerView figureList, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.editImage = editImage;
        this.moreImage = moreImage;
        this.infoLayout = infoLayout;
        this.figureList = figureList;
        this.emptyView = emptyView;
    }
}
