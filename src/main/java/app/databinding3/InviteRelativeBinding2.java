/*
 * Fills the invitation screen's phone text from the view model's selected user and forwards clicks
 * on the share image to onItemClick through an ItemClickListener. setViewModel marks bit 0x2, a
 * change in the selected user LiveData marks 0x1 through onFieldChange, and invalidateAll sets the
 * catch-all 0x4; each of them requests a rebind. executeBindings clears the bits under the lock,
 * re-reads the selected user, moves the LiveData registration and updates the views by mask. All
 * other views are found by id and are not bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.BR;
import app.ui.click3.ItemClickListener;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.relative.invitation.InviteRelativeViewModel;

/**
 * Shows the selected user's nickname in the phone text and sends clicks on the share image to the
 * view model's requestClosePage.
 */
public class InviteRelativeBinding2 extends InviteRelativeBinding implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 3 to 13. Slots 1 and 2 are the share image and the phone text, found by
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.tvSummary, 4);
        sViewsWithIds.put(R.id.rlQrCode, 5);
        sViewsWithIds.put(R.id.ivTopRoot, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.tvClass, 8);
        sViewsWithIds.put(R.id.ivQrCode, 9);
        sViewsWithIds.put(R.id.rlBtmRoot, 10);
        sViewsWithIds.put(R.id.tvScan, 11);
        sViewsWithIds.put(R.id.tvShare, 12);
        sViewsWithIds.put(R.id.tvSave, 13);
    }
    // views
    @NonNull
    public final RelativeLayout rlRoot;
    // listeners
    public final View.OnClickListener mCallback2;

    public InviteRelativeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, index 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public InviteRelativeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the selected user LiveData, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        // Clearing the binding tags after lookup frees these views' tags.
        this.shareImage.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.phoneText.setTag(null);
        // Lets this binding be looked up later from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the catch-all bit replaces the all-ones initial value, so only 0x4 is
                // pending before the first pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inviteRelativeViewModel == variableId) {
            setViewModel((InviteRelativeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InviteRelativeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getSelectedUser on the new view model and
            // re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inviteRelativeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 only ever holds the selected user LiveData, which makes the cast hold.
                return onUserChanged((MutableLiveData<UserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserChanged(MutableLiveData<UserBean> userLiveData, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id changes nothing and
        // returns false.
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
        // Taking and zeroing the flags under one lock keeps a bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserNickName = null;
        com.welranex.cognition.business_user.relative.invitation.InviteRelativeViewModel viewModel1 = mViewModel;
        com.welranex.cognition.base.http.bean.UserBean userBeanselectedUser = null;
        androidx.lifecycle.LiveData<com.welranex.cognition.base.http.bean.UserBean> viewModelSelectedUser = null;

        // Mask 0x7 spans the selected user, view model and catch-all bits, so any one of them
        // refreshes the phone text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel1 != null) {
                // read viewModel.selectedUser
                viewModelSelectedUser = viewModel1.getSelectedUser();
            }
            // With a null LiveData this removes the old observation; otherwise a later value
            // change reaches onUserChanged.
            updateLiveDataRegistration(0, viewModelSelectedUser);


            if (viewModelSelectedUser != null) {
                // read viewModel.selectedUser.getValue()
                userBeanselectedUser = viewModelSelectedUser.getValue();
            }


            // With no view model, no LiveData or no value, the nickname stays null and the phone
            // text is set to null text below.
            if (userBeanselectedUser != null) {
                // read viewModel.selectedUser.getValue().userNickName
                userUserNickName = userBeanselectedUser.getUserNickName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on the catch-all pass, so it is set once after
            // invalidateAll and kept across data changes.
            this.shareImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userUserNickName);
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
        flag 0 (0x1L): selectedUser
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
