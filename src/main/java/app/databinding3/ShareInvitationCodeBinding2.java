/*
 * Binds an invitation-sharing screen to a ShareInvitationCodeViewModel. setViewModel sets bit 0x2
 * and requests a rebind. executeBindings then fetches the user LiveData, registers it as local
 * field 0, and writes its avatar, invite code and user name into the views. Later changes to that
 * LiveData reach onChangeUserInfo and set bit 0x1. Clicks on two image views go through
 * ItemClickListener wrappers into onItemClick, which calls the view model according to the item
 * id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.list.base.ImageLoader;
import app.BR;
import app.ui.click3.ItemClickListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.login.invitation.ShareInvitationCodeViewModel;
import com.welranex.cognition.common.widget.ShadowLayout;

public class ShareInvitationCodeBinding2 extends ShareInvitationCodeBinding implements ItemClickListener.OnItemClickCallback {

    /**
     * Item ids are those given to the ItemClickListener wrappers in the constructor: 1 for
     * mCallback0 on ivWechat and 2 for mCallback1 on ivMoments. Neither case does anything while
     * no view model is set, and other ids are ignored.
     */
    @Override
    public final void onItemClick(int itemId, View view) {

        switch (itemId) {

            case 1:
                // Reads the field at click time, so a view model set after the listeners were
                // attached is still used.
                ShareInvitationCodeViewModel viewModel = this.viewModel;
                boolean isNull = viewModel != null ? true : false;
                if (isNull) {
                    viewModel.copyShareContent();
                }
                break;
            case 2:
                // Case 2 is typed as BaseViewModel because requestClosePage is declared there.
                BaseViewModel viewModelCompare = this.viewModel;
                boolean isNull1 = viewModelCompare != null ? true : false;
                if (isNull1) {
                    viewModelCompare.requestClosePage();
                }
                break;
        }
    }


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 21 hold views with ids. Slots 1 to 5 have no entry, so mapBindings finds
        // those views by their tags.
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.space_guide, 7);
        sViewsWithIds.put(R.id.shadow_content, 8);
        sViewsWithIds.put(R.id.constraint_code, 9);
        sViewsWithIds.put(R.id.tv_invitation_code_title, 10);
        sViewsWithIds.put(R.id.view_split_line, 11);
        sViewsWithIds.put(R.id.tv_invitation_code_desc, 12);
        sViewsWithIds.put(R.id.iv_use_rule, 13);
        sViewsWithIds.put(R.id.iv_copy_code, 14);
        sViewsWithIds.put(R.id.iv_send_friend, 15);
        sViewsWithIds.put(R.id.iv_login, 16);
        sViewsWithIds.put(R.id.fl_user_head, 17);
        sViewsWithIds.put(R.id.iv_activity, 18);
        sViewsWithIds.put(R.id.tv_activity, 19);
        sViewsWithIds.put(R.id.header, 20);
        sViewsWithIds.put(R.id.tv_header_title, 21);
    }

    public final FrameLayout rootLayout;
    public final View.OnClickListener mCallback0;
    public final View.OnClickListener mCallback1;


    /**
     * Bit 0x1 is for the user LiveData, 0x2 for viewModel and 0x4 for a full rebind. Starting at
     * -1 marks everything pending until the first pass.
     */
    public long mDirtyFlags = -1;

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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user LiveData registered in executeBindings, is observed. Any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((MutableLiveData<UserBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShareInvitationCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeUserInfo(MutableLiveData<UserBean> ModelUserInfo, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ShareInvitationCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myIniviteCodeUserInfoGet = null;
        String iconPathUserInfoGet = null;
        String userNameUserInfoGet = null;
        ShareInvitationCodeViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so a new view model, a new user value or a full rebind each
        // reread the LiveData. For example, after a LiveData change the flags are 0x1, and 0x1 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            MutableLiveData<UserBean> userInfo = null;
            if (viewModel != null) {
                userInfo = viewModel.getUserLiveData();
            }
            updateLiveDataRegistration(0, userInfo);


            UserBean userInfoGet = null;
            if (userInfo != null) {
                userInfoGet = userInfo.getValue();
            }


            // A null view model, LiveData or value leaves all three strings null, and they are
            // then passed on to the image loader and the text views.
            if (userInfoGet != null) {
                myIniviteCodeUserInfoGet = userInfoGet.getMyIniviteCode();
                iconPathUserInfoGet = userInfoGet.getIconPath();
                userNameUserInfoGet = userInfoGet.getUserName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Click listeners are attached only when the full-rebind bit 0x4 is set, which
            // invalidateAll does, and not on data changes.
            this.ivMoments.setOnClickListener(mCallback1);
            this.ivWechat.setOnClickListener(mCallback0);

        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader.loadImage(this.sivAvatar, iconPathUserInfoGet);
            TextViewBindingAdapter.setText(this.tvCopy, myIniviteCodeUserInfoGet);
            TextViewBindingAdapter.setText(this.tvReward, userNameUserInfoGet);
        }
    }

    public ShareInvitationCodeBinding2(DataBindingComponent bindingComponent, View root) {
        // 22 slots: slot 0 is the root, slots 1 to 5 are tagged views and slots 6 to 21 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ShareInvitationCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching registration id 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[9]
                , (FrameLayout) bindings[17]
                , (ConstraintLayout) bindings[20]
                , (ImageView) bindings[18]
                , (ImageView) bindings[14]
                , (ImageView) bindings[5]
                , (ImageView) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (ShapeableImageView) bindings[3]
                , (ScrollView) bindings[6]
                , (ShadowLayout) bindings[8]
                , (Space) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[21]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (View) bindings[11]

        );
        this.ivWechat.setTag(null);


        this.ivSave.setTag(null);


        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);


        this.sivAvatar.setTag(null);


        this.tvCopy.setTag(null);


        this.tvReward.setTag(null);


        setRootTag(root);
        // listeners
        mCallback0 = new ItemClickListener(this, 1);
        mCallback1 = new ItemClickListener(this, 2);
        // The callbacks are created just above and before this call, so the first pass attaches
        // listeners that are not null. Their ids, 1 and 2, select the branches in onItemClick.
        invalidateAll();
    }

}
