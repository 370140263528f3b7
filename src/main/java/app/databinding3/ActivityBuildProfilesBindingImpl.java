/*
 * Connects the profile-building layout to BuildProfilesViewModel. The constructor looks up the
 * views, builds two click listeners and marks the binding dirty. executeBindings then pushes the
 * view model's title LiveData into titleText and attaches the listeners. Changes arrive through
 * setViewModel, or through onFieldChange when the observed title LiveData fires; both set bits in
 * mDirtyFlags under the object's lock and lead to a rebind. Clicks return through onItemClick with
 * a source id that picks which step of the view model opens.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.ui.click3.ItemClickListener;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.BuildProfilesViewModel;

public class ActivityBuildProfilesBindingImpl extends ActivityBuildProfilesBinding implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings. Slots 4–9 come from this table;
     * slots 0–3 (root, title and the two buttons) are found by their tags, which is why those tags
     * are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvSkip, 5);
        sViewsWithIds.put(R.id.tvMaleEn, 6);
        sViewsWithIds.put(R.id.tvMaleCn, 7);
        sViewsWithIds.put(R.id.tvFemaleEn, 8);
        sViewsWithIds.put(R.id.tvFemaleCn, 9);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener firstStepListener;
    public final View.OnClickListener secondStepListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBuildProfilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 is the slot count: the root at 0 plus nine child views at 1–9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBuildProfilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title LiveData is field 0, matching
        // onFieldChange and updateLiveDataRegistration(0, ...). Slots are reordered to the
        // superclass parameter order: maleButton is slot 3 and femaleButton is slot 2.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // These views were matched by their binding tags, so the tags are cleared once the
        // references are held.
        this.maleButton.setTag(null);
        this.femaleButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // executeBindings attaches source id 2 to the male button and id 1 to the female button;
        // onItemClick maps 2 to openSecondStep and 1 to openFirstStep.
        secondStepListener = new ItemClickListener(this, 2);
        firstStepListener = new ItemClickListener(this, 1);
        // Replaces the all-ones initial flags with only bit 0x4. The first executeBindings
        // therefore attaches the listeners, and because 0x4 lies inside mask 0x7 it also reads the
        // title.
        invalidateAll();
    }

    /**
     * Only local field 0, the title LiveData, is watched; any other id returns false, so no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.lifecycle.MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the title dirty (bit 0x1) only for the whole-value id BR._all; returning true tells
     * the caller that a rebind is needed.
     */
    public final boolean onChangeName(androidx.lifecycle.MutableLiveData<CharSequence> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any dirty bit is set, which includes the state right after construction; only
     * executeBindings clears the bits.
     */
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
                // Uses assignment, not OR, so earlier bits are dropped; 0x4 alone still runs every
                // step of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left unhandled and reported as false.
        if (BR.buildProfilesViewModel == variableId) {
            setViewModel((BuildProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings re-read the title from the new model and re-register
     * its LiveData. The listeners are not reattached, because bit 0x4 stays clear.
     */
    public void setViewModel(BuildProfilesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buildProfilesViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so bits set while binding runs schedule
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitleGet = null;
        LiveData<java.lang.CharSequence> viewModelTitle = null;
        BuildProfilesViewModel viewModel = this.viewModel;

        // Mask 0x7 covers the title, the view model and full invalidation. For example, after
        // setViewModel dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the title is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitle = viewModel.getTitleText();
                }
                // Runs even when viewModelTitle is null, so a LiveData from an earlier model stops
                // being observed; field 0 is the one onFieldChange handles.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
        }
        // Listeners are attached only on full invalidation; the same two listener objects serve
        // for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.maleButton.setOnClickListener(secondStepListener);
            this.femaleButton.setOnClickListener(firstStepListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or its LiveData is missing, viewModelTitleGet stays null and null is
            // passed to setText.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

    /**
     * Reads viewModel at click time, so a model set after the listeners were attached still
     * receives the clicks; with no model the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        BuildProfilesViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 2: {
                if (viewModel != null) {



                    viewModel.openSecondStep();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {



                    viewModel.openFirstStep();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
