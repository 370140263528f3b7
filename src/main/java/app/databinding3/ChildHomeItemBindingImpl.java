/*
 * Builds an item binding from an inflated root. mapBindings fills a ten-slot array, with slot 0 as
 * the root and slots 1 to 9 as the views listed in sViewsWithIds, and the second constructor casts
 * those slots into the base class fields. After that the binding only tracks a dirty flag:
 * invalidateAll() sets it, executeBindings() clears it, and hasPendingBindings() reports whether
 * it is nonzero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.profiles.ChildHomeBo;

/**
 * Binding for one child home item. It holds a ChildHomeBo, but no view reads it in executeBindings().
 */
public class ChildHomeItemBindingImpl extends ChildHomeItemBinding2 {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.rlRoot, 1);
		sViewsWithIds.put(R.id.ivItem, 2);
		sViewsWithIds.put(R.id.llInfo, 3);
		sViewsWithIds.put(R.id.ivAvatarBg, 4);
		sViewsWithIds.put(R.id.ivAvatar, 5);
		sViewsWithIds.put(R.id.tvName, 6);
		sViewsWithIds.put(R.id.llMedalStat, 7);
		sViewsWithIds.put(R.id.tvMedalCount, 8);
		sViewsWithIds.put(R.id.recycler, 9);
	}

	// views
	public final RelativeLayout rootLayout;

	/**
	 * The slot count 10 is one past 9, the highest index in sViewsWithIds, which leaves slot 0 for
	 * the root.
	 */
	public ChildHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public ChildHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, not index order: bindings[5]
		// (R.id.ivAvatar) becomes avatarView and bindings[1] (R.id.rlRoot) becomes itemRootLayout.
		super(bindingComponent, root, 0
				, (ShapeableImageView) bindings[5]
				, (ShapeableImageView) bindings[4]
				, (ShapeableImageView) bindings[2]
				, (LinearLayout) bindings[3]
				, (LinearLayout) bindings[7]
				, (RecyclerView) bindings[9]
				, (RelativeLayout) bindings[1]
				, (TextView) bindings[8]
				, (TextView) bindings[6]
		);
		// The outermost view in slot 0, distinct from itemRootLayout in slot 1.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);

		// Must run before invalidateAll() so the root is prepared for the first pass.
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
			// Any nonzero value makes hasPendingBindings() true; executeBindings() clears it
			// without checking which bit was set.
			mDirtyFlags = 2;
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
		if (BR.childHomeBo == variableId) {
			setChildHomeBo((ChildHomeBo) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only stores the reference; it sets no dirty bit and requests no rebind.
	 */
	public void setChildHomeBo(ChildHomeBo childHomeBo) {
		this.mChildHomeBo = childHomeBo;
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
