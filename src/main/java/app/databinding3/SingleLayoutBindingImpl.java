package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only view is the root, so sViewsWithIds is null.
 */
public class SingleLayoutBindingImpl extends SingleLayoutBinding {
	public static final ViewDataBinding.j_2 sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;

	// views
	public final LinearLayout rootLayout;

	public SingleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// A single slot is needed, for the root at index 0.
		this(bindingComponent, root, N(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public SingleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
		);
		// The root is cast to LinearLayout. A different root type in the layout throws
		// ClassCastException here.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.c0(root);I();
	}

	@Override
	public boolean H() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void I() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		T();
	}

	@Override
	public boolean O(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean e0(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void s() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	public long mDirtyFlags = -1L;
}
