/*
 * Holds the views of a mission correlation list screen: a RecyclerView, three avatar images, a
 * CheckedTextView, two RelativeLayouts, a FrameLayout, four texts and a divider view. It also
 * holds two bindable variables, a MissionCorrelationListFragmentViewModel and a MissionDetailBo.
 * Subclasses supply the views through the constructor and must implement setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListFragmentViewModel;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;

public abstract class MissionCorrelationListBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ShapeableImageView avatarImage2;
    @NonNull
    public final ShapeableImageView avatarImage3;
    @NonNull
    public final CheckedTextView checkedTextView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @Bindable
    public MissionCorrelationListFragmentViewModel mViewModel;
    /**
     * Unlike mViewModel, this field has no abstract setter declared here, so nothing in this class
     * sets the mission detail.
     */
    @Bindable
    public MissionDetailBo mMissionDetail;

    /**
     * Views are matched by position. The three ShapeableImageView and the four TextView parameters
     * share types, so swapped arguments compile but point fields at the wrong views.
     */
    public MissionCorrelationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout frameLayout, ShapeableImageView avatarImage,
                                            ShapeableImageView avatarImage2, ShapeableImageView avatarImage3,
                                            RecyclerView recyclerView, RelativeLayout relativeLayout,
                                            RelativeLayout relativeLayout2, CheckedTextView checkedTextView,
                                            TextView textView, TextView textView2, TextView textView3,
                                            TextView textView4, View dividerView) {
        // The base class sizes its observer slots for observable fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.avatarImage2 = avatarImage2;
        this.avatarImage3 = avatarImage3;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.checkedTextView = checkedTextView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(@Nullable MissionCorrelationListFragmentViewModel viewModel);
}
