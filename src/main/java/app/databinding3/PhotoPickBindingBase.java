/*
 * Holds the three text views of the photo pick layout (take picture, gallery and cancel), which a
 * subclass passes in after mapping; no binding variables are declared.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoPickBindingBase extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvTakeGallery;

  public final TextView tvTakePicture;

  public PhotoPickBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvTakeGallery, TextView tvTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvTakeGallery = tvTakeGallery;
    this.tvTakePicture = tvTakePicture;
  }
}
