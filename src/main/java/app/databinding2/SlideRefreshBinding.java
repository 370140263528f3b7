/*
 * Abstract holder for a SlideMenuRecyclerView and a SmartRefreshLayout; the constructor only
 * stores the two views a subclass passes and forwards the local field count to ViewDataBinding,
 * with no variables or dirty flags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.common.widget.slide.SlideMenuRecyclerView;

public abstract class SlideRefreshBinding extends ViewDataBinding {
  public final SlideMenuRecyclerView menuList;

  public final SmartRefreshLayout refreshLayout;

  public SlideRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideMenuRecyclerView menuList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
    this.refreshLayout = refreshLayout;
  }
}
