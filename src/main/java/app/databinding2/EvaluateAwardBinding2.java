/*
 * Binds the evaluation-award screen: it shows the current user's avatar and name from an
 * EvaluateAwardViewModel and wires one image as a close button. The view model arrives through
 * setVariable or setEvaluateAwardViewModel. executeBindings then reads the view model's user
 * LiveData, registers it as observed field 0 and pushes the icon path and user name into the
 * views. When that LiveData changes, onFieldChange routes to onChangeUserInfo, which marks bit 0
 * so the next pass reads it again. Dirty bits: 0 means user data changed, 1 means a new view
 * model, 2 means full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.evaluate.EvaluateAwardViewModel;

import app.list.base.ImageLoader;
import app.BR;
import app.ui.click3.ItemClickListener;

public class EvaluateAwardBinding2 extends EvaluateAwardBinding implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.constraint_header, 4);
        viewsWithIds.put(R.id.tv_header_title, 5);
        viewsWithIds.put(R.id.iv_rule, 6);
        viewsWithIds.put(R.id.appBar, 7);
        viewsWithIds.put(R.id.tv_parent_title, 8);
        viewsWithIds.put(R.id.tv_award_tip, 9);
        viewsWithIds.put(R.id.tab_evaluate, 10);
        viewsWithIds.put(R.id.constraint_switch_child, 11);
        viewsWithIds.put(R.id.card_head_image, 12);
        viewsWithIds.put(R.id.iv_arrow, 13);
        viewsWithIds.put(R.id.flex_filter, 14);
        viewsWithIds.put(R.id.view_pager_evaluate, 15);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    /**
     * Three bits are in use; the constructor's invalidateAll replaces the initial all-ones value
     * with bit 2 alone.
     */
    public long dirtyFlags = -1L;

    public EvaluateAwardBinding2(DataBindingComponent lifecycleOwner, View root) {
        this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 16, includes, viewsWithIds));
    }

    public EvaluateAwardBinding2(DataBindingComponent lifecycleOwner, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for the user LiveData
        // registered in executeBindings.
        super(lifecycleOwner, root, 1, (com.google.android.material.appbar.AppBarLayout)bindings[7]
                , (androidx.cardview.widget.CardView)bindings[12], (androidx.constraintlayout.widget.ConstraintLayout)bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout)bindings[11]
                , (com.google.android.flexbox.FlexboxLayout)bindings[14], (android.widget.ImageView)bindings[13]
                , (android.widget.ImageView)bindings[2],(android.widget.ImageView)bindings[1]
                , (android.widget.ImageView)bindings[6], (com.google.android.material.tabs.TabLayout)bindings[10]
                , (android.widget.TextView)bindings[9], (android.widget.TextView)bindings[3]
                , (android.widget.TextView)bindings[5], (android.widget.TextView)bindings[8]
                , (androidx.viewpager2.widget.ViewPager2)bindings[15]);
        imageView2.setTag(null);
        imageView3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        textView2.setTag(null);
        setRootTag(root);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bind bindings and handler to layout Variables
     * The variables are evaluated immediately.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EvaluateAwardViewModel viewModel = this.mViewModel;
        String uiIcon = null;
        String uiName = null;
        // Mask 7 covers all three bits, so avatar and name refresh on any change: new user data, a
        // new view model or invalidateAll.
        long _1Flag = dirtyFlags & 7L;
        LiveData<UserBean> userInfo = null;
        if (_1Flag != 0) {
            // read evaluateAward.viewModel.userInfo
            if (viewModel != null) {
                userInfo = viewModel.getUserLiveData();
            }
            // Registering on every pass moves the observer to the current view model's LiveData.
            // Passing null unregisters slot 0, so an old view model stops triggering rebinds.
            updateLiveDataRegistration(0, userInfo);

            // With no view model, no LiveData or no value yet, icon and name stay null and are
            // still passed as null to the image loader and the text setter.
            UserBean userBean = userInfo != null ? userInfo.getValue() : null;
            if (userBean != null) {
                uiIcon = userBean.getIconPath();
                uiName = userBean.getUserName();
            }
        }

        if (_1Flag != 0) {
            ImageLoader.loadImage(imageView2, uiIcon);
            TextViewBindingAdapter.setText(textView2, uiName);
        }

        // Bit 2 is set only by invalidateAll, so the close listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 4L) != 0) {
            this.imageView3.setOnClickListener(this.clickListener);
        }
    }

    /**
     *  invalidate all flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L << 2;
        }
        requestRebind();
    }

    /**
     * Checked for pending bindings
     *
     * @return true if hasPendingBindings flag is set, else false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Handles clicks on imageView3. It reads the view model at click time and does nothing
        // while none is set.
        BaseViewModel viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.requestClosePage();
        }
    }

    /**
     * Set a variable.
     *
     * @return true if the variable is set, false if the variableId is invalid
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result = true;
        if (BR.evaluateAwardVariable == variableId) {
            setEvaluateAwardViewModel((EvaluateAwardViewModel) variableValue);
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * callback when observer change
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i1) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; any other id is ignored and returns false.
                return onChangeUserInfo((MutableLiveData<UserBean>) observable, i1);
            default:
                return false;
        }
    }

    public final boolean onChangeUserInfo(MutableLiveData<UserBean> userInfo, int i1) {
        // Only a whole-value change (BR._all), which LiveData observers report, marks bit 0. Any
        // other property id returns false and schedules nothing.
        if (i1 == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L << 0;
            }
            return true;
        }
        return false;
    }

    public void setEvaluateAwardViewModel(EvaluateAwardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is ORed in, and mask 7 in executeBindings makes the next pass reload user data
            // from the new view model.
            dirtyFlags |= 0x1L << 1;
        }
        notifyPropertyChanged(BR.evaluateAwardVariable);
        super.requestRebind();
    }
}
