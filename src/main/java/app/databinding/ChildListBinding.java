/*
 * Abstract data-binding holder for the child list layout. It keeps final references to eight views
 * and a nullable childInfo variable. ChildListBindingImpl pulls those views out of the inflated
 * layout and passes them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_main.navigation.widget.NavRecyclerView;

import app.util.UserUtils;

public abstract class ChildListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdd;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final LinearLayout llChildList;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final NavRecyclerView rvChildren;
    @NonNull
    public final NavRecyclerView rvFunction;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only by ChildListBindingImpl.setChildInfo; no binding expression reads it, so
     * setting it updates no view.
     */
    @Nullable
    public UserUtils childInfo;

    public ChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flAdd, ShapeableImageView ivAvatar, LinearLayout llChildList,
            LinearLayout llUserInfo, NavRecyclerView rvChildren, NavRecyclerView rvFunction,
            TextView tvSummary, TextView tvTitle) {
        // _localFieldCount is how many observable slots the binding tracks; ChildListBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdd = flAdd;
        this.ivAvatar = ivAvatar;
        this.llChildList = llChildList;
        this.llUserInfo = llUserInfo;
        this.rvChildren = rvChildren;
        this.rvFunction = rvFunction;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }
}
