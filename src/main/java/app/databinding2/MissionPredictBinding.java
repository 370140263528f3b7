/*
 * Two-way binds the task name of a MissionViewModel to an input EditText, and shows a clear icon
 * only when the name is non-empty. setModel stores the model and sets dirty bit 0x2.
 * executeBindings then registers the model's task-name LiveData in observed slot 0, so later value
 * changes reach onFieldChange and set bit 0x1. When any of bits 0x1, 0x2 or 0x4 is set, it writes
 * the text and the icon visibility; on the full pass marked by 0x4, it also attaches the text
 * watcher and the click listener. Edits flow back through textCallback into the LiveData, and a
 * click on the icon calls clearTaskName through onItemClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welranex.cognition.business_mission.R;

import app.BR;
import app.ui.click3.ItemClickListener;
import app.ui.click3.ItemClickListener.OnItemClickCallback;

public class MissionPredictBinding extends MissionEditBinding2 implements OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are views found by id; slots 0 to 2 hold the root, input and icon, which
        // gives the array size 5 below.
        sViewsWithIds.put(R.id.view_top_bg, 3);
        sViewsWithIds.put(R.id.tv_predict_ef, 4);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    // variables
    public final android.view.View.OnClickListener clickListener;

    // runtime
    public long mDirtyFlags = -1L;

    public MissionPredictBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.welranex.cognition.business_mission.create.MissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called for observed slot 0. Only a whole-object change (BR._all) marks bit 0x1 and returns
     * true so a rebind follows; any other field id is ignored.
     */
    public final boolean onKeywordChanged(MutableLiveData<String> taskNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings fills it through
        // updateLiveDataRegistration.
        switch(localFieldId) {
            case 0 :
                return onKeywordChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(com.welranex.cognition.business_mission.create.MissionViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the LiveData from the new model and move the slot 0
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-refresh bit, and it is the only bit that attaches the text
            // watcher and click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welranex.cognition.business_mission.create.MissionViewModel model = this.model;
        java.lang.String missionName = null;
        boolean missionNameIsEmpty = false;
        // Holds View.GONE or View.VISIBLE: a null name gives GONE, and a name such as "abc" gives
        // VISIBLE.
        int missionNameIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData keywordLiveData2 = null;

        // Mask 0x7 covers the LiveData bit 0x1, the model bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.taskNameLiveData
                keywordLiveData2 = model.getTaskNameLiveData();
            }
            // Moves the slot 0 observation to the current LiveData, or drops it when the model or
            // its LiveData is null, so values from a replaced model no longer arrive.
            updateLiveDataRegistration(0, keywordLiveData2);


            // A null LiveData or a null value leaves missionName null, which TextUtils.isEmpty
            // treats as empty.
            if (keywordLiveData2 != null) {
                // read model.taskNameLiveData.value
                missionName = (java.lang.String) keywordLiveData2.getValue();
            }


            // read TextUtils.isEmpty(model.taskNameLiveData.value)
            missionNameIsEmpty = android.text.TextUtils.isEmpty(missionName);
            if((dirtyFlags & 0x7L) != 0) {
                if(missionNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read missionNameIsEmpty ? View.GONE : View.VISIBLE
            missionNameIsEmptyViewGONEViewVISIBLE = ((missionNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged, which
            // keeps the round trip through textCallback from looping.
            TextViewBindingAdapter.setText(this.input, missionName);
            this.icon.setVisibility(missionNameIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher routes every text change to textCallback; it is attached only on the
            // full-refresh pass.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textCallback);
            this.icon.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.taskNameLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(model.taskNameLiveData.value) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(model.taskNameLiveData.value) ? View.GONE : View.VISIBLE
    flag mapping end*/

    public MissionPredictBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count 1 reserves slot 0 for the task-name LiveData; the casts follow
        // the superclass parameter order.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[3]
        );
        this.icon.setTag(null);
        this.input.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ;
        this.clRoot.setTag(null);
        setRootTag(root);
        // Wraps this binding as the callback with the argument 1; executeBindings later attaches
        // the result to the icon.
        this.clickListener = new ItemClickListener(this, 1);
        // Sets bit 0x4 so the first pass writes the views and attaches the watcher and
        // clickListener, which is already assigned at this point.
        invalidateAll();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view){
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.welranex.cognition.business_mission.create.MissionViewModel model = MissionPredictBinding.this.model;



        // The click position and view are not used; every click on the icon leads to clearTaskName
        // when a model is present.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.clearTaskName();
        }
    }
    /**
     * This is the inverse direction of the two-way binding: it copies the EditText's current text
     * into the model's task-name LiveData, and does nothing when the model or its LiveData is
     * null.
     */
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // text of input
            java.lang.String viewModelHandleInputAJavaLangObjectNull = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getTaskNameLiveData() != null
            boolean modelJavaLangObjectNullModelGetHandleModelJavaLangObjectNullFalse = false;
            // model.getTaskNameLiveData()
            MutableLiveData<java.lang.String> modelTaskNameLiveData = null;
            // model
            com.welranex.cognition.business_mission.create.MissionViewModel model = MissionPredictBinding.this.model;



            viewModelHandleInputAJavaLangObjectNull = TextViewBindingAdapter.getTextString(MissionPredictBinding.this.input);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelTaskNameLiveData = model.getTaskNameLiveData();

                modelJavaLangObjectNullModelGetHandleModelJavaLangObjectNullFalse = (modelTaskNameLiveData) != (null);
                if (modelJavaLangObjectNullModelGetHandleModelJavaLangObjectNullFalse) {


                    // While slot 0 is registered, the new value comes back through onFieldChange
                    // as bit 0x1; the next pass then writes the same text back and updates the
                    // icon visibility.
                    modelTaskNameLiveData.setValue(viewModelHandleInputAJavaLangObjectNull);
                }
            }
        }
    };
}
