/*
 * Binds an audio-recording layout that has no data expressions. The constructor sorts each view
 * into a slot array, passes the views to the superclass and attaches this binding to the root. The
 * dirty-flag methods keep the usual rebind handshake. executeBindings only clears mDirtyFlags, so
 * this class never writes to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class AudioRecordBindingImpl extends MissionVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the IDs take slots 1 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1 with every bit set, so the binding counts as pending until invalidateAll
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = -1l;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_top_header, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.fl_record_progress, 3);
        sViewsWithIds.put(R.id.wave_form_view, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.fl_record_btn, 6);
        sViewsWithIds.put(R.id.cb_record, 7);
        sViewsWithIds.put(R.id.iv_complete, 8);
        sViewsWithIds.put(R.id.cb_record_play, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
        sViewsWithIds.put(R.id.audio_player, 11);
        sViewsWithIds.put(R.id.tv_encourage_tip, 12);
        sViewsWithIds.put(R.id.tv_encourage_audio_one, 13);
        sViewsWithIds.put(R.id.tv_encourage_audio_two, 14);
        sViewsWithIds.put(R.id.tv_encourage_audio_three, 15);
    }
    
    
    public AudioRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover the root plus the highest ID slot, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AudioRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so there is no registration for onFieldChange to
        // serve. The views follow the superclass's parameter order; for example, slot 11 from
        // R.id.audio_player goes first.
        super(bindingComponent, root, 0

                , (com.welranex.cognition.common.video.EmptyControlVideo) bindings[11]
                    , (android.widget.CheckBox) bindings[7]
                    , (android.widget.CheckBox) bindings[9]
                    , (android.widget.FrameLayout) bindings[6]
                    , (android.widget.FrameLayout) bindings[3]
                    , (android.widget.FrameLayout) bindings[1]
                    , (android.widget.ImageView) bindings[8]
                    , (android.widget.ImageView) bindings[10]
                    , (android.widget.TextView) bindings[2]
                    , (android.widget.TextView) bindings[13]
                    , (android.widget.TextView) bindings[15]
                    , (android.widget.TextView) bindings[14]
                    , (android.widget.TextView) bindings[12]
                    , (android.widget.TextView) bindings[5]
                    , (com.welranex.cognition.business_mission.widget.AudioWaveFormView) bindings[4]
                    );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x1 is the only flag and it means rebind
                // everything.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
