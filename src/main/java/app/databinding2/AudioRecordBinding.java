/*
 * Binds an audio-recording layout to typed view fields, with no variables or expressions to
 * evaluate. The view-array constructor receives the thirteen slots that mapBindings fills, passes
 * twelve of them to the superclass constructor, keeps slot 0 as the root LinearLayout and then
 * invalidates. Rebinding only clears mDirtyFlags, so hasPendingBindings is true from invalidateAll
 * until the next executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class AudioRecordBinding extends VideoItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids for slots 2 to 12; slots 0 and 1 are not listed, so mapBindings fills them from
        // the views' binding tags instead of their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_count, 2);
        sViewsWithIds.put(R.id.iv_change_keyboard, 3);
        sViewsWithIds.put(R.id.audio_player, 4);
        sViewsWithIds.put(R.id.tv_record_time, 5);
        sViewsWithIds.put(R.id.iv_time_decorate_left, 6);
        sViewsWithIds.put(R.id.iv_time_decorate_right, 7);
        sViewsWithIds.put(R.id.cb_record, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_opt_tip, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.cb_record_play, 12);
    }
    // views
    public final LinearLayout rootLinearLayout;

    public AudioRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AudioRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welranex.cognition.common.video.EmptyControlVideo) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate the two tagged views.
        this.container.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set while storing nothing, since the class has no variable field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Binding consists only of clearing the dirty bits, under the same lock invalidateAll
            // takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
