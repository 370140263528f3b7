/*
 * Base binding for a mission list dialog: a root LinearLayout holding close and statistics texts,
 * a function frame, a RecyclerView and a create-by-template button. The constructor forwards
 * component, root and observed-field count to ViewDataBinding before storing the six views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractMissionListDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView createByTemplateButton;
    @NonNull
    public final android.widget.FrameLayout functionLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView closeText;
    @NonNull
    public final android.widget.TextView statisticsText;
    /**
     * Assigned by MissionListDialogBindingImpl.setViewModel, which only stores it and schedules no
     * rebind.
     */
    public com.welranex.cognition.business_mission.wish.mission.dialog.MissionListDialogViewModel mViewModel;

    public AbstractMissionListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView createByTemplateButton, android.widget.FrameLayout functionLayout
        , RecyclerView recyclerView, android.widget.LinearLayout rootLayout, android.widget.TextView closeText
        , android.widget.TextView statisticsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createByTemplateButton = createByTemplateButton;
        this.functionLayout = functionLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.closeText = closeText;
        this.statisticsText = statisticsText;
    }
}
