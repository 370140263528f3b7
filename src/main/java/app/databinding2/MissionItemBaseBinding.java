/*
 * Holds the views of a list item, each set once through the constructor. Among them is a nested
 * HeaderDateSectionBinding for an included layout. Also holds a mutable MissionDetailBo variable.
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

public abstract class MissionItemBaseBinding
extends ViewDataBinding {
    public final ShapeableImageView ivItem;
    public final ImageView ivTag;
    public final LinearLayout llRoot;
    public final RelativeLayout rlDelete;
    public final SlideLayout slideLayout;
    public final TextView tvTime;
    public final TextView tvTaskName;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public MissionDetailBo mMissionDetail;
    /**
     * A child binding, not a view, so its bindings run as a separate ViewDataBinding from this
     * one's.
     */
    public final HeaderDateSectionBinding layoutDateSection;

    /**
     * Subclass constructors must pass the views in this parameter order. Several neighbours share
     * a type, so a swap would still compile.
     */
    public MissionItemBaseBinding(Object object, View view, int localFieldCount, ShapeableImageView ivItem, ImageView ivTag, LinearLayout llRoot, RelativeLayout rlDelete, SlideLayout slideLayout, TextView tvTime, TextView tvTaskName, HeaderDateSectionBinding layoutDateSection) {
        super(object, view, localFieldCount);
        this.ivItem = ivItem;
        this.ivTag = ivTag;
        this.llRoot = llRoot;
        this.rlDelete = rlDelete;
        this.slideLayout = slideLayout;
        this.tvTime = tvTime;
        this.tvTaskName = tvTaskName;
        this.layoutDateSection = layoutDateSection;
    }
}
