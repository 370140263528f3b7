/*
 * Holds the views of a mission detail item and the MissionDetailBo it displays. The views are a
 * cover image, an item image, content and action layouts, a slide layout, name and time labels,
 * and the binding of an included date header. All view references and the header binding are final
 * and set once by a subclass constructor. mMission starts null and is assigned later.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.widget.slide.SlideLayout;

public abstract class MissionDetailBaseBinding extends ViewDataBinding {
    public final ShapeableImageView coverView;

    public final ImageView itemImage;

    public final LinearLayout contentLayout;

    public final RelativeLayout actionLayout;

    public final SlideLayout slideLayout;

    public final TextView nameView;

    public final TextView timeView;

    /**
     * This field is a binding rather than a view, so the header's own views are reached through
     * it.
     */
    public final HeaderDateSectionBinding headerBinding;

    public MissionDetailBo mMission;

    public MissionDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView coverView
        , ImageView itemImage
        , LinearLayout llContent
        , RelativeLayout rlAction
        , SlideLayout slideLayout
        , TextView tvName
        , TextView tvTime
        , HeaderDateSectionBinding headerDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.itemImage = itemImage;
        this.contentLayout = llContent;
        this.actionLayout = rlAction;
        this.slideLayout = slideLayout;
        this.nameView = tvName;
        this.timeView = tvTime;
        this.headerBinding = headerDate;
    }

}
