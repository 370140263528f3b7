/*
 * Holds final references to a mission progress block. It has left and right icons, a
 * ConstraintLayout container, an info LinearLayout, a ProgressDegreeView, a MissionProgressView2,
 * title and subtitle texts, and a divider view. A subclass resolves these views, passes them to
 * the constructor and implements setViewModel for the bindable MissionViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.create.MissionViewModel;
import com.welranex.cognition.business_mission.widget.MissionProgressView2;
import com.welranex.cognition.business_mission.widget.ProgressDegreeView;

public abstract class MissionProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ProgressDegreeView progressDegree;
    @NonNull
    public final MissionProgressView2 progressView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    /**
     * Null until set; it is meant to be assigned through setViewModel.
     */
    @Bindable
    public MissionViewModel viewModel;

    /**
     * The nine views arrive in this order, each of the declared type.
     */
    public MissionProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, ImageView rightIcon, ConstraintLayout rootContainer
        , LinearLayout infoLayout, ProgressDegreeView progressDegree
        , MissionProgressView2 progressView, TextView titleText, TextView subtitleText
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootContainer = rootContainer;
        this.infoLayout = infoLayout;
        this.progressDegree = progressDegree;
        this.progressView = progressView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Each concrete subclass implements how the view model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable MissionViewModel viewModel);
}
