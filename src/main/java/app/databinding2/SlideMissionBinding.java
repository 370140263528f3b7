/*
 * Abstract binding for a slidable mission row. It holds final fields for the image, tag, time and
 * name views, the delete area and the SlideLayout, plus a mutable MissionDetailBo that subclasses
 * or callers set. The constructor calls the superclass first, then assigns each view once.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.widget.slide.SlideLayout;

public abstract class SlideMissionBinding extends ViewDataBinding {

    // views
    public final RelativeLayout rlDifficulty;
    public final ImageView ivItem;
    public final ImageView ivTag;
    public final LinearLayout llRoot;
    public final RelativeLayout rlDelete;
    public final SlideLayout slideLayout;
    public final TextView tvTime;
    public final TextView tvTag;
    public final TextView tvTaskName;
    // variables
    public MissionDetailBo detail;

    /**
     * Three TextViews, two ImageViews and two RelativeLayouts share types, so swapped arguments
     * would compile but wire the wrong views.
     */
    public SlideMissionBinding(Object dataBindingComponent, View root, int localFieldCt
            , RelativeLayout rlDifficulty
            , ImageView ivItem
            , ImageView ivTag
            , LinearLayout llRoot
            , RelativeLayout rlDelete
            , SlideLayout slideLayout
            , TextView tvTime
            , TextView tvTag
            , TextView tvTaskName
    ) {
        super(dataBindingComponent, root, localFieldCt);
        this.rlDifficulty = rlDifficulty;
        this.ivItem = ivItem;
        this.ivTag = ivTag;
        this.llRoot = llRoot;
        this.rlDelete = rlDelete;
        this.slideLayout = slideLayout;
        this.tvTime = tvTime;
        this.tvTag = tvTag;
        this.tvTaskName = tvTaskName;
    }

}
