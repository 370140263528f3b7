/*
 * Binds the guide screen: it maps four views, passes the indicator and ViewPager2 to
 * BaseGuideBinding, and keeps the root and skip text. It also observes the view model's page index
 * LiveData through local field slot 0. When the model, the LiveData value or everything is marked
 * dirty, executeBindings re-registers the LiveData and hides the skip text on page index 2,
 * showing it otherwise. A skip click calls navigateToHome on the model held at click time.
 * mDirtyFlags, under the instance lock, carries pending changes between the setters, onFieldChange
 * and executeBindings.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;
import com.welranex.cognition.common.guide.GuideViewModel;
import app.ui.click4.PositionClickListener;

public class GuideBinding extends BaseGuideBinding implements PositionClickListener.ItemClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    public final android.widget.FrameLayout mRoot;
    public final android.widget.TextView mTvSkip;
    // listeners
    public final View.OnClickListener mClickListener;
    public long mDirtyFlags = -1L;

    public GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 sizes the array for slots 0 to 3: root, skip text, pager and indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot; slot 0 holds the page index LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.welranex.cognition.common.widget.banner.DirectionIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvSkip = (android.widget.TextView) bindings[1];
        this.mTvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new app.ui.click4.PositionClickListener(this, 1);
        // rebind after callbacks bound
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
            // Bit 0x4 alone is enough, since executeBindings tests 0x7 for the visibility work and
            // 0x4 for the listener, so both run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final void onItemClick(int position,View view){
        GuideViewModel viewModel = GuideBinding.this.mViewModel;
        boolean viewModelB = viewModel != null;
        if (viewModelB) {

            viewModel.navigateToHome();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.guideViewModel == variableId) {
            setViewModel((com.welranex.cognition.common.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeGuideLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> GuideLiveData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, which is how a LiveData value update arrives, marks bit
            // 0x1; returning true lets the runtime schedule a rebind.
            case app.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(com.welranex.cognition.common.guide.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next executeBindings re-reads the page
            // index from the new model and moves the observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.guideViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        androidx.lifecycle.LiveData<java.lang.Integer> GuideLiveData = null;
        int javaLangObjectRoot1 = 0;
        java.lang.Integer viewModelPageIndexGetValue = null;
        boolean javaLangObjectRoot = false;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectRoot = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same model even if setViewModel runs meanwhile.
        com.welranex.cognition.common.guide.GuideViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageIndex
                    GuideLiveData = viewModel.getPageIndex();
                }

            // Points slot 0 at the current LiveData, dropping the observer on any previous one;
            // with a null model the slot is cleared and no value is read.
            updateLiveDataRegistration(0, GuideLiveData);

            if (GuideLiveData != null) {
                // read viewModel.pageIndex.getValue()
                viewModelPageIndexGetValue = GuideLiveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue())
            androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectRoot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageIndexGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 2
            javaLangObjectRoot = (androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectRoot) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangObjectRoot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 2 ? 8 : 0
            javaLangObjectRoot1 = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectRoot) == (2) ? 8 : 0);
        }
        // javaLangObjectRoot1 is 8 (View.GONE) when the unboxed index is 2 and 0 (View.VISIBLE)
        // otherwise, and safeUnbox turns a null value into 0, so a missing model or unset index
        // shows the text. For example, index 1 gives 0 and the skip text is visible, while index 2
        // gives 8 and it is gone.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mTvSkip.setVisibility(javaLangObjectRoot1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on invalidate-all passes, since the click handler looks up the model
            // itself on each click.
            this.mTvSkip.setOnClickListener(mClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.pageIndex.getValue() == 2 ? 8 : 0 (false branch)
        flag 4 (0x10L): viewModel.pageIndex.getValue() == 2 ? 8 : 0 (true branch)
    flag mapping end*/
}
