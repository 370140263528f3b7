/*
 * Binds the home screen layout so the child head image follows the view model's user data. Twelve
 * view slots are mapped and passed to the base class. setViewModel and the LiveData listener set
 * bits in dirtyFlags and request a rebind. executeBindings snapshots and clears the bits,
 * re-registers slot 0 to the view model's current user data, then walks user data → current child
 * → icon path with a null check at each step and loads the path into the head image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_main.R;

import app.list.base.ImageLoader;
import app.BR;

public class HomeFragmentBinding extends BaseHomeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_child_info, 2);
        sViewsWithIds.put(R.id.fl_child_head_pic, 3);
        sViewsWithIds.put(R.id.tv_child_name, 4);
        sViewsWithIds.put(R.id.iv_msg_icon, 5);
        sViewsWithIds.put(R.id.fl_msg_num, 6);
        sViewsWithIds.put(R.id.tv_msg_num, 7);
        sViewsWithIds.put(R.id.iv_msg_more, 8);
        sViewsWithIds.put(R.id.iv_scan_code_icon, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        // Slot 1, the child head image, has no id entry; it is found by its binding tag because it
        // carries an expression, and the constructor clears that tag.
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, index 0, which updateLiveDataRegistration
        // uses for the user data.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        this.childHeadImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside the 0x7 mask that executeBindings
                // tests, so the first pass reaches the image loader even when no view model is
                // set.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                if (BR.viewModel == variableId) {
            setViewModel((com.welranex.cognition.business_main.home.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the LiveData registered in executeBindings, so this cast
                // matches that registration; any other slot number returns false and triggers no
                // rebind.
                return onChangeCurrentChild((androidx.lifecycle.MutableLiveData<com.welranex.cognition.base.http.bean.UserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCurrentChild(androidx.lifecycle.MutableLiveData<com.welranex.cognition.base.http.bean.UserBean> ModelCurrentChild, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(com.welranex.cognition.business_main.home.HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets bit 0x2, and the mask sends the next executeBindings through the full chain:
            // 0x2 & 0x7 = 0x2, which is non-zero.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welranex.cognition.business_main.home.HomeFragmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetIconPath = null;
        androidx.lifecycle.LiveData<com.welranex.cognition.base.http.bean.UserBean> viewModelUserInfo = null;
        com.welranex.cognition.base.http.bean.UserBean userInfoValue = null;
        com.welranex.cognition.base.http.bean.UserBean gCurrentChild = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfo = viewModel.getUserData();
            }
            // Runs even when viewModelUserInfo is null, which drops any LiveData registered on an
            // earlier pass so that data from a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelUserInfo);


            if (viewModelUserInfo != null) {
                // read viewModel.userInfo.getValue()
                userInfoValue = viewModelUserInfo.getValue();
            }


            if (userInfoValue != null) {
                // read viewModel.userInfo.getValue().currentChild
                gCurrentChild = userInfoValue.getCurrentChild();
            }



            if (gCurrentChild != null) {
                // read viewModel.userInfo.getValue().currentChild.iconPath
                viewModelGetIconPath = gCurrentChild.getIconPath();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If any link in the chain is null, for example when there is no current child yet,
            // the path stays null and the image loader receives that null.
            ImageLoader.loadImage(this.childHeadImage, viewModelGetIconPath);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
