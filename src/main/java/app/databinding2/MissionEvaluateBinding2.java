/*
 * Binds a mission evaluation screen: etEvaluate shows the view model's parent evaluation text,
 * edits go back through mEditTextWatcher, and the parent evaluation media LiveData decides whether
 * the media views or the text input show. Changes arrive as dirty bits set by setViewModel, by
 * onFieldChange for the two observed LiveData objects and the included back header, and by
 * invalidateAll. executeBindings takes and clears those bits under the lock, re-reads only the
 * LiveData whose bits are set, writes only the affected views, and then runs the header's own
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.MissionViewModel;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.common.http.bean.base.ServerMediaBo;
import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;

public class MissionEvaluateBinding2 extends MissionEvaluateBinding{ 

    // Two-way binding: writes the edited text back into the view model
    public androidx.databinding.InverseBindingListener mEditTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current content as a String and pushes it into the LiveData; a
            // null view model or LiveData drops the edit. The setValue comes back as a change on
            // local field 1, and TextViewBindingAdapter.setText leaves etEvaluate alone when the
            // text already matches, so the round trip does not loop.
            String etEvaluateText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEvaluate);
            MissionViewModel missionViewModel = mViewModel;
            if (missionViewModel != null) {
                androidx.lifecycle.MutableLiveData<String> parentEvaluationTextLiveData = missionViewModel.getParentEvaluationTextLiveData();
                if (parentEvaluationTextLiveData != null) {
                    parentEvaluationTextLiveData.setValue(etEvaluateText);
                }
            }
        }
    };
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes common_back_header_layout at slot 7 of 31; that included
        // binding becomes backHeader.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(
            0
            , new String[] {"common_back_header_layout"}
            , new int[] {7}
            , new int[] {com.welranex.cognition.common.R.layout.common_back_header_layout});
        // Maps layout ids to slots for views that only need a reference; slots 1 to 5 are absent,
        // and those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 6);
        sViewsWithIds.put(R.id.iv_top_bg, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.card_content, 10);
        sViewsWithIds.put(R.id.rating_bar, 11);
        sViewsWithIds.put(R.id.tv_satisfaction, 12);
        sViewsWithIds.put(R.id.flex_tag_box, 13);
        sViewsWithIds.put(R.id.constraint_input_voice, 14);
        sViewsWithIds.put(R.id.tv_evaluate_title, 15);
        sViewsWithIds.put(R.id.iv_user_head, 16);
        sViewsWithIds.put(R.id.iv_split_line, 17);
        sViewsWithIds.put(R.id.constraint_ef_award, 18);
        sViewsWithIds.put(R.id.tv_award_title, 19);
        sViewsWithIds.put(R.id.iv_tips, 20);
        sViewsWithIds.put(R.id.ll_ef_input, 21);
        sViewsWithIds.put(R.id.iv_ef_reduce, 22);
        sViewsWithIds.put(R.id.et_ef_input, 23);
        sViewsWithIds.put(R.id.iv_ef_add, 24);
        sViewsWithIds.put(R.id.tv_available_ef, 25);
        sViewsWithIds.put(R.id.tv_confirm, 26);
        sViewsWithIds.put(R.id.tv_bottom_input_count, 27);
        sViewsWithIds.put(R.id.iv_audio_record, 28);
        sViewsWithIds.put(R.id.tv_title, 29);
        sViewsWithIds.put(R.id.flex_title_tag_box, 30);
    }
    public final com.welranex.cognition.common.widget.FitSystemConstraintLayout mboundView0;
    public final android.widget.TextView mboundView3;

    public MissionEvaluateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public MissionEvaluateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields: 0 the back header, 1 the evaluation text
        // LiveData, 2 the media LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.welranex.cognition.business_mission.widget.AudioRecordPlayView2) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[30]
            , (app.cognition.databinding.CommonBackHeaderBinding) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (per.wsj.library.AndRatingBar) bindings[11]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags mapBindings used to locate these views.
        this.audioRecordPlayView.setTag(null);
        this.cardBottom.setTag(null);
        this.layoutInputVoice.setTag(null);
        this.etEvaluate.setTag(null);
        // Links the included header to this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below each pass their work on to it explicitly.
        setContainedBinding(this.backHeader);
        this.mboundView0 = (com.welranex.cognition.common.widget.FitSystemConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-rebind bit 0x10, which falls inside all
                // three masks executeBindings tests (0x1e, 0x1a, 0x1c), so the next pass re-reads
                // both LiveData objects and reattaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        backHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending when only the header has work, even if this binding's own
        // bits are clear.
        if (backHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.welranex.cognition.business_mission.detail.MissionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MissionDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 0x8 lies in both 0x1a and 0x1c, so a new view model makes the next pass
                // re-read the text and media LiveData and re-register observers on the new
                // instances.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its own LiveData observers follow this
        // screen's lifecycle.
        this.backHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Returning true makes the framework schedule a rebind; an unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackHeader((CommonBackHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInputText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMediaData((androidx.lifecycle.MutableLiveData<ServerMediaBo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackHeader(CommonBackHeaderBinding BackHeader, int fieldId) {
        // Only a whole-object change (BR.all) marks a bit; any other field id returns false and
        // causes no rebind. The two handlers below follow the same rule.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputText(androidx.lifecycle.MutableLiveData<String> inputText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaData(androidx.lifecycle.MutableLiveData<ServerMediaBo> mediaData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving while views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionViewModel missionViewModel = mViewModel;
        int mediaVisibility = View.VISIBLE;
        String evaluationText;
        int inputVisibility;

        // 0x1e covers text, media, view model and full rebind; a header-only change (0x1) skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {
            boolean mediaMissing = true;
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData textLiveData;
                if (missionViewModel != null) {
                    textLiveData = missionViewModel.getParentEvaluationTextLiveData();
                } else {
                    textLiveData = null;
                }
                // Re-registering under id 1 replaces any observer on an earlier LiveData, so only
                // the current view model's text reports changes to onChangeInputText.
                updateLiveDataRegistration(1, textLiveData);
                if (textLiveData != null) {
                    evaluationText = (String) textLiveData.getValue();
                } else {
                    evaluationText = null;
                }
            } else {
                evaluationText = null;
            }
            // A change to the text alone (0x2) misses 0x1c, so the media LiveData is not re-read
            // and no visibility is rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData mediaLiveData;
                if (missionViewModel != null) {
                    mediaLiveData = missionViewModel.getParentEvaluationUrlLiveData();
                } else {
                    mediaLiveData = null;
                }
                updateLiveDataRegistration(2, mediaLiveData);
                // A null view model, a null LiveData and a null value all leave mediaMissing true
                // and count as no media.
                if ((mediaLiveData != null ? (ServerMediaBo) mediaLiveData.getValue() : null) != null) {
                    mediaMissing = false;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(mediaMissing) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Without an evaluation media the text input is shown, otherwise the media views
                inputVisibility = mediaMissing ? View.VISIBLE : View.GONE;
                if (mediaMissing) {
                    // With media present the media views keep VISIBLE and etEvaluate is GONE.
                    // Without media it is the other way round.
                    mediaVisibility = View.GONE;
                }
            } else {
                inputVisibility = View.VISIBLE;
            }
        } else {
            evaluationText = null;
            inputVisibility = View.VISIBLE;
        }
        // Visibilities are written only when the media inputs were re-read, so the placeholder
        // values from the other branches are never applied.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.audioRecordPlayView.setVisibility(mediaVisibility);
            this.cardBottom.setVisibility(mediaVisibility);
            this.etEvaluate.setVisibility(inputVisibility);
            this.mboundView3.setVisibility(mediaVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEvaluate, evaluationText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The text watcher is attached only on a full rebind (0x10), so it is installed once
            // per invalidateAll and not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEvaluate, null, null, null, mEditTextWatcher);
        }
        // Runs the header's pending bindings after this binding's views, on every pass.
        executeBindingsOn(backHeader);
    }
    // Bits: 0x1 back header, 0x2 evaluation text, 0x4 evaluation media, 0x8 view model, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
