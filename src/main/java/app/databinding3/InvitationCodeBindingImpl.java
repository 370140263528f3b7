/*
 * Drives the invitation-code screen from an InvitationCodeViewModel. executeBindings copies the
 * view model's two LiveData values into the views, and three ItemClickListener instances route
 * taps back to view-model calls through onItemClick. mDirtyFlags is the shared state: 0x1 marks a
 * change in the show-invite-code LiveData, 0x2 a change in the invite-code LiveData, 0x4 a new
 * view model and 0x8 a full invalidation, while 0x10 and 0x20 only record which visibility branch
 * ran. The LiveData observers are registered only inside executeBindings, and are registered again
 * whenever a new view model or a full invalidation forces those branches.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.login.invitation.InvitationCodeViewModel;
import com.welranex.cognition.common.widget.VerifyCodeEditText;

import app.BR;
import app.ui.click3.ItemClickListener;

public class InvitationCodeBindingImpl extends InvitationCodeBaseBinding implements ItemClickListener.OnItemClickCallback {

    public InvitationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the four views without an id entry at 1 to 4, and the three
        // id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public InvitationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields. These match the LiveData slots 0 and 1 that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (VerifyCodeEditText) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        // The views that receive bound values or listeners have their tags cleared after mapping.
        // The id-mapped views in slots 5 to 7 are left as they are.
        this.tvTitle.setTag(null);
        this.vceVerifyCode.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given here are the ones onItemClick checks, so a listener and its
        // branch must keep the same number.
        clearClickListener = new ItemClickListener(this, 1);
        submitClickListener = new ItemClickListener(this, 3);
        sendCodeClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // The view model is read at tap time. A tap before setModel, or after the model is set to
        // null, does nothing.
        InvitationCodeViewModel viewModel = this.mViewModel;
        if (viewId == 1) {
            boolean viewModelNotNull = (viewModel) != null;
            if (viewModelNotNull) {
                ((BaseViewModel)viewModel).requestClosePage();
            }
        }
        else if (viewId == 2) {
            boolean viewModelNotNull = (viewModel) != null;
            if (viewModelNotNull) {
                viewModel.onConfirm();
            }
        }
        else if (viewId == 3) {
            boolean viewModelNotNull = (viewModel) != null;
            if (viewModelNotNull) {
                viewModel.submit();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.invitationModel == variableId) {
            setModel((InvitationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the show-invite-code LiveData and slot 1 the invite-code LiveData, in the
        // order executeBindings registers them. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets only 0x1, so the next pass recomputes visibility without touching the text. Returning
     * true asks the base class for a rebind. A fieldId other than BR._all is not treated as a
     * change.
     */
    public final boolean onChangeModelEnabled(MutableLiveData<Boolean> modelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2. With only 0x2 set, the 0xe test passes and the 0xd test fails, so only the code
     * text and the title's enabled state are refreshed.
     */
    public final boolean onChangeModelPhone(MutableLiveData<String> modelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitationCodeViewModel viewModel = this.mViewModel;
        int viewModelEnabledGetValueViewVISIBLEViewGONE = 0;
        String viewModelPhoneGetValue = null;
        boolean viewModelPhoneGetValueJavaLangObjectNull = false;
        LiveData<Boolean> viewModelEnabled = null;
        LiveData<String> viewModelPhone = null;
        Boolean viewModelEnabledGetValue = null;
        boolean viewModelEnabledUnboxed = false;

        // 0xf covers the four input bits. Mask 0xd (0x1, 0x4, 0x8) selects the visibility work and
        // 0xe (0x2, 0x4, 0x8) the text work. After construction the flags are 0x8, which passes
        // both tests and the listener test as well.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // A null view model gives a null LiveData. Registering null in slot 0 drops
                    // any observer left on a previous view model's LiveData.
                    viewModelEnabled = (viewModel != null) ? viewModel.getShowInviteCode() : null;
                    updateLiveDataRegistration(0, viewModelEnabled);

                    viewModelEnabledGetValue = ((viewModelEnabled) != null) ? (viewModelEnabled.getValue()) : (null);

                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset LiveData value hides tvHint.
                    viewModelEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                    // records which branch of the visibility expression was taken
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelEnabledUnboxed) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }

                    // Example: a value of true gives View.VISIBLE, while false or null gives
                    // View.GONE.
                    viewModelEnabledGetValueViewVISIBLEViewGONE = ((viewModelEnabledUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    viewModelPhone = (viewModel != null) ? viewModel.getInviteCode() : null;
                    // Registered in slot 1, so a change in the invite code comes back through
                    // onFieldChange as onChangeModelPhone.
                    updateLiveDataRegistration(1, viewModelPhone);

                    viewModelPhoneGetValue = ((viewModelPhone) != null) ? (viewModelPhone.getValue()) : (null);

                    // True only for a non-null, non-empty invite code; otherwise tvTitle is
                    // disabled.
                    viewModelPhoneGetValueJavaLangObjectNull = !(TextUtils.isEmpty(viewModelPhoneGetValue));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvTitle.setEnabled(viewModelPhoneGetValueJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.vceVerifyCode, viewModelPhoneGetValue);
        }
        // Listeners are attached only on a full invalidation (0x8), because they never change and
        // each one reads the view model at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            // tvTitle sends id 2 (onConfirm), ivBack sends id 1 (requestClosePage) and tvHint
            // sends id 3 (submit).
            this.tvTitle.setOnClickListener(sendCodeClickListener);
            this.ivBack.setOnClickListener(clearClickListener);
            this.tvHint.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvHint.setVisibility(viewModelEnabledGetValueViewVISIBLEViewGONE);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, so any pending bits
                // collapse into 0x8, which every branch of executeBindings treats as work to do.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setModel(InvitationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes both LiveData branches read from the new view model again and register its
            // observers. The listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invitationModel);
        super.requestRebind();
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener submitClickListener;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final View.OnClickListener sendCodeClickListener;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSuccess, 5);
        sViewsWithIds.put(R.id.tv_pwd_login_title, 6);
        sViewsWithIds.put(R.id.tv_pwd_login_title_second, 7);
    }
}
