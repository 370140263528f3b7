/*
 * Builds the binding from an inflated root. mapBindings fills a seven-slot array, with slot 0 as
 * the ConstraintLayout root and slots 1 to 6 as the views in sViewsWithIds. The second constructor
 * casts them into the base fields in the base's parameter order. Its only state is mDirtyFlags,
 * set to 1 by invalidateAll() and cleared by executeBindings().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;

/**
 * Binding for the share dialog. It has no variables, no listeners and nothing to bind in executeBindings().
 */
public class ShareDialogBindingImpl extends ShareDialogBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ll_notice, 1);
		sViewsWithIds.put(R.id.view_split_line, 2);
		sViewsWithIds.put(R.id.llWx, 3);
		sViewsWithIds.put(R.id.llCopy, 4);
		sViewsWithIds.put(R.id.llGenerate, 5);
		sViewsWithIds.put(R.id.iv_close, 6);
	}

	public ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[6] (R.id.iv_close) is passed first as closeButton, and bindings[0] becomes
		// rootLayout, so this class needs no root field of its own.
		super(bindingComponent, root, 0
				, (TextView) bindings[6]
				, (LinearLayout) bindings[4]
				, (LinearLayout) bindings[5]
				, (LinearLayout) bindings[1]
				, (LinearLayout) bindings[3]
				, (ConstraintLayout) bindings[0]
				, (View) bindings[2]
		);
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
		// Returns true for every id without storing anything, since there is no field to hold a
		// variable.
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
