/*
 * Binds an EfCoinListViewModel to the coin-list layout: executeBindings observes the model's
 * monthLabel LiveData and copies it into tvEfCoinTitle, and a click on ivIcon goes through
 * ItemClickListener to onItemClick. Setting the model and LiveData updates both OR bits into
 * mDirtyFlags under the object lock, and executeBindings takes and clears that mask before
 * touching views. The constructor ends with invalidateAll so the first pass attaches the click
 * listener and shows the current label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.efcoin.EfCoinListViewModel;
import com.welranex.cognition.common.widget.ShadowLayout;

import app.BR;
import app.ui.click3.ItemClickListener;

/**
 * Binds monthLabel to tvEfCoinTitle and a click on ivIcon to requestClosePage. Dirty bits: 0x1
 * monthLabel, 0x2 viewModel, 0x4 full rebind.
 */
public class EfCoinListFragmentBinding extends EfCoinListBinding2 implements app.ui.click3.ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 3 to 14 of the bindings array; slots 0 to 2 are rlRoot, ivIcon and
     * tvEfCoinTitle, and the ivAvatar view lands in slot 6 and becomes sivAvatar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.tvRule, 4);
        sViewsWithIds.put(R.id.llUserInfo, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvSwitchChild, 8);
        sViewsWithIds.put(R.id.tvEfCoin, 9);
        sViewsWithIds.put(R.id.shadowTab, 10);
        sViewsWithIds.put(R.id.llTab, 11);
        sViewsWithIds.put(R.id.tablayout, 12);
        sViewsWithIds.put(R.id.llDate, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }

    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.TextView tvEfCoinTitle;
    public final android.view.View.OnClickListener clickListener;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public EfCoinListFragmentBinding(DataBindingComponent bindingComponent,
                                     View root) {
        // 15 is the array size: three tagged views plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public EfCoinListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives a single LiveData registration slot, slot 0, used for monthLabel.
        super(bindingComponent, root, 1
                , (ShapeableImageView) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (ShadowLayout) bindings[10]
                , (TabLayout) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (ViewPager2) bindings[14]);
        this.ivIcon.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvEfCoinTitle = (TextView) bindings[2];
        this.tvEfCoinTitle.setTag(null);
        setRootTag(root);
        // 创建和OnClick目标对应的实例。
        this.clickListener = new ItemClickListener(this, 1);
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
            // Overwrites the mask with the full-rebind bit, which the 0x7 test in executeBindings
            // includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.efCoinListViewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.efCoinListViewModel == variableId) {
            setViewModel((EfCoinListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2 so the next pass re-reads monthLabel from the new model and moves the slot 0
     * observer to it.
     */
    public void setViewModel(EfCoinListViewModel ViewModel) {
        this.efCoinListViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.efCoinListViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object changes (BR._all) from the monthLabel LiveData count; it sets 0x1 and
     * returns true so the base class schedules a pass.
     */
    public final boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so bits set while the views are updated lead to another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMonthLabel = null;
        EfCoinListViewModel viewModel = efCoinListViewModel;

        // 0x7 covers every bit, so any change re-reads monthLabel and rewrites the title; for
        // example a label update (0x1) passes this test but not the 0x4 test below, so the click
        // listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.monthLabel.getValue()
            LiveData viewModelMonthLabelGet = (viewModel != null) ? viewModel.getMonthLabel() : null;
            // With no model this registers null, dropping any previous observer, and the title is
            // then set to null.
            updateLiveDataRegistration(0, viewModelMonthLabelGet);
            viewModelMonthLabel = (viewModelMonthLabelGet != null) ? (String) viewModelMonthLabelGet.getValue() : null;
            if ((dirtyFlags & 0x4L) != 0) {
                this.ivIcon.setOnClickListener(this.clickListener);
            }
            TextViewBindingAdapter.setText(this.tvEfCoinTitle, viewModelMonthLabel);
        }
    }

    /**
     * Calls requestClosePage through the BaseViewModel type. With no view model it does nothing.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseViewModel viewModel = this.efCoinListViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestClosePage();
        }

    }

}
