/*
 * Keeps a profile header in step with a view model through a set of dirty bits. setViewModel sets
 * bit 0x2, a change of the observed user LiveData sets 0x1 through onFieldChange, and
 * invalidateAll sets the catch-all 0x4, and each of them requests a rebind. executeBindings later
 * takes and clears the bits under the lock, re-reads the user, moves the LiveData registration and
 * updates only the views whose mask matches. The click listener built in the constructor calls
 * back into onItemClick on this same object.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.BR;
import app.list.base.ImageLoader;
import app.ui.click3.ItemClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.home.widget.ZoomRecyclerView;
import com.welranex.cognition.business_user.profiles.home2.ChildHome2ViewModel;

/**
 * Binds the user's name and avatar from the view model's user LiveData, and routes clicks on the
 * edit image to the view model's requestClosePage.
 */
public class ChildHome2Binding extends ChildHome2PageBinding implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views with no binding expression to their slots in the array mapBindings
     * fills; slot 0 is the root and slots 1 to 3 are the bound views, which are found by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.clHeader, 5);
        sViewsWithIds.put(R.id.vHeaderBg, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
        sViewsWithIds.put(R.id.llInfo, 8);
        sViewsWithIds.put(R.id.ivAvatarBg, 9);
    }
    // views
    @NonNull
    public final FrameLayout rlRoot;
    @NonNull
    public final TextView tvName;
    // listeners
    public final View.OnClickListener mCallback1;

    public ChildHome2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the highest index used is 9, for ivAvatarBg, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChildHome2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here only the user LiveData, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[5]
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ZoomRecyclerView) bindings[4]
            , (View) bindings[6]
            );
        // Clearing the tags that mapBindings used to find the bound views frees each view's tag
        // for other uses.
        this.avatarImage.setTag(null);
        this.editImage.setTag(null);
        this.rlRoot = (FrameLayout) bindings[0];
        this.rlRoot.setTag(null);
        tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        // Attaches this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. The 0x7 masks in
                // executeBindings include 0x4, so the first pass fills the text and the image and
                // also attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; the lock pairs with the clear in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.childHome2ViewModel == variableId) {
            setViewModel((ChildHome2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChildHome2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the user LiveData from the new view model and move
            // the registration to it, or drop it when the view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childHome2ViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds the user LiveData registered in executeBindings,
                // which is what makes this unchecked cast hold.
                return onUserChanged((MutableLiveData<UserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserChanged(MutableLiveData<UserBean> userLiveData, int fieldId) {
        // LiveData change notifications arrive with BR._all, so only those set bit 0x1. Any other
        // field id changes nothing, and the false result says so.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a bit set from another thread during
        // this pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String iconPath = null;
        java.lang.String userSex = null;
        com.welranex.cognition.base.http.bean.UserBean userBeanlet = null;
        ChildHome2ViewModel viewModel1 = mViewModel;
        androidx.lifecycle.LiveData<com.welranex.cognition.base.http.bean.UserBean> userLiveData = null;

        // Mask 0x7 covers the user, view model and catch-all bits. For example, after setViewModel
        // only 0x2 is set; 0x2 & 0x7 is nonzero, so the user is re-read and the name and avatar
        // are rebound.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel1 != null) {
                // read viewModel.userLiveData
                userLiveData = viewModel1.getUserLiveData();
            }
            // Runs even when userLiveData is null, which removes an observation left on a previous
            // view model's LiveData. Otherwise later value changes reach onFieldChange as field 0.
            updateLiveDataRegistration(0, userLiveData);


            if (userLiveData != null) {
                // read viewModel.userLiveData.getValue()
                userBeanlet = userLiveData.getValue();
            }


            // With no view model, no LiveData or no value yet, all three strings stay null. They
            // are still pushed below, which clears the name and gives the image loader a null path
            // and sex.
            if (userBeanlet != null) {
                // read viewModel.userLiveData.getValue().userSex
                userSex = userBeanlet.getUserSex();
                // read viewModel.userLiveData.getValue().iconPath
                iconPath = userBeanlet.getIconPath();
                // read viewModel.userLiveData.getValue().userName
                userName = userBeanlet.getUserName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ImageLoader.setImageUrl(this.avatarImage, iconPath, userSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
        }
        // Only the catch-all bit attaches the listener, so it is set once after invalidateAll and
        // not again on user or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editImage.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, View view){
                    // localize variables for thread safety
            com.welranex.cognition.base.http.viewmodel.BaseViewModel viewModel_ = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel_) != (null);
            // A click while no view model is set does nothing.
            if (viewModelJavaLangObjectNull) {


                viewModel_.requestClosePage();
            }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
