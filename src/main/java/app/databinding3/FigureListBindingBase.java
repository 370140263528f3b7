/*
 * Holds the figure list screen's back icon, recycler, header layout and header background view,
 * plus the view model field that the subclass's setter fills and its click handler reads; the
 * views arrive from the subclass constructor after mapping.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.profiles.home.figure.FigureListViewModel;

public abstract class FigureListBindingBase extends ViewDataBinding {
  public final ImageView ivBack;

  public final RecyclerView recycler;

  public final RelativeLayout rlHeader;

  public final View vHeaderBg;

  public FigureListViewModel mViewModel;

  public FigureListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recycler, RelativeLayout rlHeader, View vHeaderBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.rlHeader = rlHeader;
    this.vHeaderBg = vHeaderBg;
  }
}
