/*
 * Abstract binding for the exchanged-wish list screen: a refresh image, a header background view,
 * a header row, a SmartRefreshLayout and a recycler, plus a bindable WishExchangedListViewModel.
 * It keeps the views a subclass supplies; WishExchangedListFragmentBinding sets the model and
 * wires the image's click to it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_user.profiles.home.wish.WishExchangedListViewModel;

public abstract class WishExchangedListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final View vHeaderBg;

  @Bindable
  public WishExchangedListViewModel viewModel;

  public WishExchangedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefresh, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      RelativeLayout rlHeader, View vHeaderBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.vHeaderBg = vHeaderBg;
  }
}
