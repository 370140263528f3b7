package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.ui.click3.ItemClickListener;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.home.group.ChildHomeGroupListViewModel;

/**
 * Binding for the child home group list. It also acts as the click callback for the avatar view.
 */
public class ChildHomeGroupBindingImpl extends ChildHomeGroupListBinding implements ItemClickListener.OnItemClickCallback {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids to slots in the bindings array. Slots 0 and 1 (root and avatar) are absent
	 * here, so those two are found another way.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.vHeaderBg, 2);
		sViewsWithIds.put(R.id.rlHeader, 3);
		sViewsWithIds.put(R.id.recycler, 4);
	}

	// views
	public final RelativeLayout rootLayout;

	public final View.OnClickListener clickListener;

	public ChildHomeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Requests 5 slots, which covers indexes 0 through 4 used below. Adding a view needs a
		// bigger count and a new entry in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public ChildHomeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (RecyclerView) bindings[4]
				, (RelativeLayout) bindings[3]
				, (View) bindings[2]
		);
		// Clears the tag so the view can hold ordinary tags after binding.
		this.ivAvatar.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);

		// Must run before invalidateAll(), because invalidateAll() schedules the first executeBindings() pass that uses the views set up
		// here.
		this.setRootTag(root);
		// Created before invalidateAll() so that executeBindings() finds a non-null listener when the first pass sets bit 2.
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
		final BaseViewModel __viewModel = this.mViewModel;
		if (__viewModel != null) {
			__viewModel.requestClosePage();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.childHomeGroupListViewModel == variableId) {
			setViewModel((ChildHomeGroupListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Setting the model marks only bit 1. executeBindings() reacts to bit 2 alone, so the listener is not
	 * attached again here.
	 */
	public void setViewModel(ChildHomeGroupListViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.childHomeGroupListViewModel);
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
			this.ivAvatar.setOnClickListener(this.clickListener);
		}
	}

	// dirty flag
	public long mDirtyFlags = -1L;
}
