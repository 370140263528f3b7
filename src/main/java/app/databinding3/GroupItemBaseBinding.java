/*
 * Base holder for a group list item: a ShadowLayout container with an image, a checked text, a
 * title and a summary. It also holds the GroupBo whose name the subclass writes into the title.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.relative.GroupBo;
import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class GroupItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layout;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final CheckedTextView tvChecked;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSummary;

  /**
   * Written by the subclass setter and read when bindings run; a null group leaves the title
   * empty.
   */
  public GroupBo mGroup;

  public GroupItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout layout, ImageView ivItem, CheckedTextView tvChecked, TextView tvTitle,
      TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.ivItem = ivItem;
    this.tvChecked = tvChecked;
    this.tvTitle = tvTitle;
    this.tvSummary = tvSummary;
  }
}
