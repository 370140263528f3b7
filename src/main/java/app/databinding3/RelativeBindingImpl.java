/*
 * Wires a page's back button to its view model's page-close request. mapBindings fills a five-slot
 * array: slot 0 is the root, slot 1 is the back button, which is absent from sViewsWithIds, and
 * slots 2 to 4 are the header, title and frame. The constructor casts these into the base fields.
 * mDirtyFlags drives rebinds: invalidateAll() writes 2, setViewModel() ors in 1, and
 * executeBindings() swaps the flags for 0 under the lock and attaches clickListener only when bit
 * 2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.BR;
import app.ui.click3.ItemClickListener;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.relative.RelativeViewModel;

public class RelativeBindingImpl extends RelativeBinding implements ItemClickListener.OnItemClickCallback {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.rlHeader, 2);
		sViewsWithIds.put(R.id.tvHeaderTitle, 3);
		sViewsWithIds.put(R.id.frameLayout, 4);
	}

	// views
	public final RelativeLayout rootLayout;

	public final View.OnClickListener clickListener;

	public RelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public RelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[4] (R.id.frameLayout) goes first because the base constructor takes the frame
		// before the back button.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[4]
				, (ImageView) bindings[1]
				, (RelativeLayout) bindings[2]
				, (TextView) bindings[3]
		);
		this.backButton.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);

		// Must come before invalidateAll() so the first pass binds against a prepared root.
		this.setRootTag(root);
		// Created before invalidateAll(), so that executeBindings() can attach it on the first pass.
		clickListener = new ItemClickListener(this, 1);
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
			// If flags were 1 from an earlier setViewModel(), this leaves 2, and the next pass
			// still attaches the listener.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onItemClick(int position, View view) {
		// Looked up at click time, so the latest view model given to setViewModel() gets the
		// request; a null model makes the click a no-op.
		final BaseViewModel __viewModel = this.mViewModel;
		if (__viewModel != null) {
			__viewModel.requestClosePage();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false and leaves mViewModel unchanged. A value for this id that is
		// not a RelativeViewModel fails the cast with ClassCastException.
		if (BR.relativeViewModel == variableId) {
			setViewModel((RelativeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Marks bit 1 and notifies the change. The listener is untouched because executeBindings() checks bit 2.
	 */
	public void setViewModel(RelativeViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.relativeViewModel);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// the click listener is attached only on a full rebind
		if ((flags & 2L) != 0) {
			this.backButton.setOnClickListener(this.clickListener);
		}
	}

	// dirty flag
	public long mDirtyFlags = -1L;
}
