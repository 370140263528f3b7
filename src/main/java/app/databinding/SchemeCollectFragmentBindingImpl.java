/*
 * Binds the scheme collection screen to its view model and sets the back button's click listener.
 * The constructor maps seventeen slots, builds one PositionClickListener with this binding and the
 * number 1, and calls invalidateAll, which sets bit 0x2. The next executeBindings sees that bit
 * and installs the listener on ivGoBack. Later setViewModel calls set only 0x1, so they schedule a
 * pass without touching the listener. onItemClick then calls requestClosePage on whichever view
 * model is current when it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_main.R;

import app.BR;
import app.ui.listener.PositionClickListener;

public class SchemeCollectFragmentBindingImpl extends SchemeCollectFragmentBinding implements PositionClickListener.PositionClickCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_content, 2);
        sViewsWithIds.put(R.id.tv_header_title, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.tv_recent_use, 6);
        sViewsWithIds.put(R.id.tv_collect_time, 7);
        sViewsWithIds.put(R.id.iv_collect_time_arrow, 8);
        sViewsWithIds.put(R.id.tv_exe_skill, 9);
        sViewsWithIds.put(R.id.iv_exe_skill_arrow, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rv_scheme_list, 12);
        sViewsWithIds.put(R.id.constraint_bottom, 13);
        sViewsWithIds.put(R.id.tv_select_all, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
        // Slots 2 to 16 come from ids. Slot 1, the back button, has no entry here, so the mapping
        // step fills it as the view carrying a binding expression, which is also why its tag is
        // cleared in the constructor.
        sViewsWithIds.put(R.id.space_helper, 16);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;

    public SchemeCollectFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SchemeCollectFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[14]
            );
        this.ivGoBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Runs only after mCallback1 exists, because the pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them; 0x2 is the bit executeBindings
                // checks before attaching the back listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.FragmentLayoutIds is accepted, and its value must be a SchemeCollectViewModel or
        // null or the cast throws ClassCastException; any other id returns false.
        if (BR.FragmentLayoutIds == variableId) {
            setViewModel((com.welranex.cognition.business_main.scheme.collect.SchemeCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.welranex.cognition.business_main.scheme.collect.SchemeCollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 survives; for example flags 0x2 become 0x3 and the
            // listener is still attached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.FragmentLayoutIds);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivGoBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // Reads mViewModel once into a local so the null check and the call use the same reference
        // even if setViewModel runs in between; position and view are unused.
        boolean viewModelJavaLangObjectNull = false;
        BaseViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestClosePage();
        }
    }
    // dirty flag; 0x1L: view model changed, 0x2L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
