/*
 * Builds the binding over a RelativeLayout root holding a title bar and a list. mapBindings fills
 * three slots, 0 for the root and 1 and 2 for R.id.rlTitle and R.id.recycler, and the constructor
 * casts them into the fields. Only mDirtyFlags changes afterwards: invalidateAll() sets 1 and
 * requests a rebind, and executeBindings() resets it to 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.R;

public class TitleRecyclerBindingImpl extends TitleRecyclerBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.rlTitle, 1);
		sViewsWithIds.put(R.id.recycler, 2);
	}

	// views
	public final RelativeLayout rootLayout;

	public TitleRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Three slots, because the highest index in sViewsWithIds is 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public TitleRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[2], the list, goes first to match the base constructor's recyclerView
		// parameter.
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[2]
				, (RelativeLayout) bindings[1]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.setRootTag(root);invalidateAll();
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
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	public long mDirtyFlags = -1L;
}
