/*
 * Binds a mission memo text field both ways to a MissionViewModel and hides the audio player and a
 * companion view while the main media is empty. Variable setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings() copies the bits and re-reads only the
 * LiveData whose own bit, the view-model bit or the full bit is set. It then re-registers
 * observers in slots 0 and 1 and updates the views. Edits in the text field travel back to the
 * memo LiveData through the inverse listener, which is attached only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.MissionViewModel;
import com.welranex.cognition.business_mission.widget.AudioRecordPlayView;
import com.welranex.cognition.common.http.bean.base.ServerMediaBo;

import app.BR;

public class MissionCreateBinding extends MissionEditBinding {
    
    /**
     * Flag bits: 0x1 memo changed, 0x2 media changed, 0x4 view model set, 0x10 full rebind; 0x20
     * and 0x40 are local branch bits set inside executeBindings().
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the grid's view id to bindings slot 4; the remaining views are found by their tags,
     * which gives slot 0 the root, 1 the edit text, 2 the audio view and 3 the extra view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mission_pic_video_grid, 4);
    }
    public final LinearLayout rootLayout;
    public final View mboundView3;
    /**
     * Only setPlayView() writes this field, and executeBindings() never reads it.
     */
    public View playView;
    // pushes the edited text back into the view model's memo value
    public androidx.databinding.InverseBindingListener publishMissionEditandroidtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            MissionViewModel viewModel = MissionCreateBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks matter: with no view model yet, or no memo LiveData, the edit is
            // dropped instead of throwing.
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getMemoLiveData();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // Setting the memo value fires onChangeModelTitle(), which schedules a pass
                    // that writes the same text back; TextViewBindingAdapter.setText skips
                    // unchanged text, which stops this from looping.
                    viewModelTitle.setValue(((String) (callbackArg0)));
                }
            }
        }
    };
    public long mDirtyFlags = -1L;
    public MissionCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MissionCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData observer slots used in
        // executeBindings().
        super(bindingComponent, root, 2
            , (AudioRecordPlayView) bindings[2]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.audioRecordPlayView.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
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
        synchronized (this) {
            // Only 0x10 is set, but every mask below includes it. A full rebind therefore re-reads
            // both LiveData, updates both visibilities and the text, and installs the text
            // watcher.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateLiveDataRegistration slots registered in executeBindings(); renumbering those calls requires
        // changing these cases too.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelMedia((androidx.lifecycle.MutableLiveData<ServerMediaBo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<String> ModelTitle, int fieldId) {
        // Returning true makes the base class request a rebind; any other field id returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeModelMedia(androidx.lifecycle.MutableLiveData<ServerMediaBo> ModelMedia, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    // Bit 0x2 sends the next pass only through the media branch (mask 0x16) and
                    // leaves the text untouched.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMediaGetValueMboundView1Int01 = 0;
        ServerMediaBo viewModelMediaGetValue = null;
        String modelTitleGetValue = null;
        LiveData<ServerMediaBo> viewModelMedia = null;
        LiveData<String> modelTitle = null;
        boolean viewModelMediaGetValueInt1 = false;
        MissionViewModel viewModel = this.viewModel;
        // 0x17 combines the memo, media, view-model and full-rebind bits; if none of them is set,
        // the pass changes no view.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x16L) != 0) {
                        // When viewModel is null, passing null to updateLiveDataRegistration drops
                        // the slot-1 observer left from a previous view model.
                        viewModelMedia = null;
                    if (viewModel != null) {
                        viewModelMedia = viewModel.getMainMediaLiveData();
                    }

                    updateLiveDataRegistration(1, viewModelMedia);


                    if (viewModelMedia != null) {
                        viewModelMediaGetValue = viewModelMedia.getValue();
                    }


                    // For example, a null media value gives true, so both views get visibility 8
                    // (GONE); any non-null value gives 0 (VISIBLE). A null LiveData also counts as
                    // no media.
                    viewModelMediaGetValueInt1 = (viewModelMediaGetValue) == (null);
                    if ((dirtyFlags & 0x16L) != 0) {
                        if(viewModelMediaGetValueInt1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // hidden while no media is set
                        viewModelMediaGetValueMboundView1Int01 = ((viewModelMediaGetValueInt1) ? (8) : (0));
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        modelTitle = null;
                    if (viewModel != null) {
                        modelTitle = viewModel.getMemoLiveData();
                    }

                    updateLiveDataRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        modelTitleGetValue = modelTitle.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Both views take the same computed value, so they always show or hide together.
            this.audioRecordPlayView.setVisibility(viewModelMediaGetValueMboundView1Int01);
            this.mboundView3.setVisibility(viewModelMediaGetValueMboundView1Int01);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null view model or a null memo LiveData leaves the value null, and that null is
            // applied to the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Passing null for the before, on and after callbacks installs only the inverse
            // listener; doing this only under 0x10 stops later partial passes from re-adding the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.publishMissionEditandroidtextAttrChanged);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MissionViewModel) variable);
        }
        else if (BR.playView == variableId) {
            setPlayView((View) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0x16 and 0x15, so a new view model re-reads both LiveData and
            // moves both observer registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setPlayView(View PlayView) {
        this.playView = PlayView;
    }
}
