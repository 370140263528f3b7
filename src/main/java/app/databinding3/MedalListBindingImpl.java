/*
 * Connects a layout's header back button to its view model's page-close request. mapBindings fills
 * a six-slot array: slot 0 is the root, slot 1 is the back button, which has no entry in
 * sViewsWithIds, and slots 2 to 5 come from the id map. The constructor casts these into the base
 * fields. Rebinds run through dirtyFlags: invalidateAll() sets value 2, setViewModel() ors in 1,
 * and executeBindings() takes and clears the flags under the lock. It attaches the listener only
 * when 2 is present, for example flags 3 after both calls, but not flags 1 alone.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.BR;
import app.ui.click3.ItemClickListener;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.home.medal.MedalListViewModel;
import com.welranex.cognition.business_user.profiles.home.widget.ZoomRecyclerView;

public class MedalListBindingImpl extends MedalListBinding3 implements ItemClickListener.OnItemClickCallback {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.recycler, 2);
		sViewsWithIds.put(R.id.clHeader, 3);
		sViewsWithIds.put(R.id.vHeaderBg, 4);
		sViewsWithIds.put(R.id.llInfo, 5);
	}

	// views
	public final FrameLayout rootLayout;

	public final View.OnClickListener clickListener;

	public MedalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Six slots cover indices 0 to 5, the highest being 5 for R.id.llInfo.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public MedalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (RelativeLayout) bindings[3]
				, (ImageView) bindings[1]
				, (LinearLayout) bindings[5]
				, (ZoomRecyclerView) bindings[2]
				, (View) bindings[4]
		);
		// Clears the tag that mapBindings read to place this view in the array, as is done for the
		// root just below.
		this.headerBackButton.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);

		// Runs before the listener is made and before invalidateAll(), so the first bind pass sees a ready
		// root.
		this.setRootTag(root);
		// Must exist before invalidateAll(), because executeBindings() attaches it when bit 2 is set.
		clickListener = new ItemClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ors, so a pending 1 from setViewModel() is dropped;
			// executeBindings() reads only bit 2.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onItemClick(int position, View view) {
		// Read at click time, so a view model set after the listener was attached is still
		// reached. With none set, the click is ignored, and position and view are never used.
		final BaseViewModel __viewModel = this.mViewModel;
		if (__viewModel != null) {
			__viewModel.requestClosePage();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.medalListViewModel == variableId) {
			setViewModel((MedalListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets bit 1 and notifies BR.medalListViewModel. No view depends on bit 1 in executeBindings().
	 */
	public void setViewModel(MedalListViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.medalListViewModel);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		// the click listener is attached only on a full rebind
		if ((flags & 2L) != 0) {
			this.headerBackButton.setOnClickListener(this.clickListener);
		}
	}

	// dirty flag
	public long dirtyFlags = -1L;
}
