/*
 * Binds the feed item layout by mapping its root and four id-only views into slots 0 to 4; it has
 * no data variables or expressions. The only state is mDirtyFlags, which invalidateAll sets to 0x1
 * and executeBindings clears. A pass therefore does no view work, and hasPendingBindings is true
 * only between those two calls.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.R;

public class FeedItemBindingImpl extends FeedItemBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the second constructor: slot 1 is the background,
    // 2 the avatar, 3 the name and 4 the time.
    sViewsWithIds.put(R.id.ivBg, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
  }

  // views
  public final RelativeLayout rlRoot;

  public long mDirtyFlags = -1;
  public FeedItemBindingImpl(DataBindingComponent bindingComponent,
         View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FeedItemBindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindingvariables) {
    super(bindingComponent, root, 0
      , (ImageView) bindingvariables[2]
      , (ShapeableImageView) bindingvariables[1]
      , (TextView) bindingvariables[3]
      , (TextView) bindingvariables[4]
      );
    // initialize components

    this.rlRoot = (RelativeLayout) bindingvariables[0];
    // Clears the root's layout tag once mapBindings has used it to find the view.
    this.rlRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    this.requestRebind();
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
