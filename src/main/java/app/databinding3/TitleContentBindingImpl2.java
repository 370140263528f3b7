/*
 * Builds the binding over a RelativeLayout root with two TextViews. mapBindings fills a three-slot
 * array, with slot 0 as the root and slots 1 and 2 as the title and content views from
 * sViewsWithIds, and the constructor casts them into the fields. mDirtyFlags is the only state:
 * invalidateAll() sets it to 1, executeBindings() clears it, and hasPendingBindings() is true
 * while it is nonzero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;

public class TitleContentBindingImpl2 extends TitleContentBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tvTitle, 1);
		sViewsWithIds.put(R.id.tvContent, 2);
	}

	// views
	public final RelativeLayout rootLayout;

	public TitleContentBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public TitleContentBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Content comes first because the base constructor takes it first: bindings[2]
		// (R.id.tvContent) becomes contentView and bindings[1] becomes titleView.
		super(bindingComponent, root, 0
				, (TextView) bindings[2]
				, (TextView) bindings[1]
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
