/*
 * Holds final references to six text views of a mission reminder layout, set once from the
 * constructor arguments after ViewDataBinding is initialised. It declares no view model.
 * MissionRemindBinding supplies the views by index from its mapped array, so the argument order
 * here must match the order of the casts there.
 */
package app.cognition.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMissionRemindBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView mTvKnow;
    public final android.widget.TextView mTvMissionName;
    public final android.widget.TextView mTvMissionTime;
    public final android.widget.TextView mTvRemindTime;
    public final android.widget.TextView mTvTitle;
    public final android.widget.TextView mTvWatchDetail;

    public BaseMissionRemindBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView tvKnow
        , android.widget.TextView tvMissionName
        , android.widget.TextView tvMissionTime
        , android.widget.TextView tvRemindTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvWatchDetail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTvKnow = tvKnow;
        this.mTvMissionName = tvMissionName;
        this.mTvMissionTime = tvMissionTime;
        this.mTvRemindTime = tvRemindTime;
        this.mTvTitle = tvTitle;
        this.mTvWatchDetail = tvWatchDetail;
    }

}
