/*
 * Binds the photo pick layout, with no variables or expressions: the root is mapped into slot 0,
 * and the picture, gallery and cancel text views are mapped by id into slots 1 to 3. mDirtyFlags
 * holds only bit 0x1, which invalidateAll sets and executeBindings clears without touching any
 * views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;

public class PhotoPickBindingImpl extends PhotoPickBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_take_picture, 1);
    sViewsWithIds.put(R.id.tv_take_gallery, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
  }

  // views
  public final LinearLayout llRoot;

  public long mDirtyFlags = -1;
  public PhotoPickBindingImpl(DataBindingComponent bindingComponent,
         View root) {
    // Asks for 4 slots: one for the tagged root and three for the id-mapped text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PhotoPickBindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindingvariables) {
    // The casts reverse the id order, so slot 3 becomes tvCancel and slot 1 tvTakePicture,
    // matching the base constructor's parameter order.
    super(bindingComponent, root, 0
      , (TextView) bindingvariables[3]
      , (TextView) bindingvariables[2]
      , (TextView) bindingvariables[1]
      );
    // initialize components

    this.llRoot = (LinearLayout) bindingvariables[0];
    // Clears the tag that mapBindings used to find the root.
    this.llRoot.setTag(null);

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
