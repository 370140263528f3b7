/*
 * Abstract holder for an inventory screen's two checked buttons, root constraint layout, header
 * texts and recycler view, with a MissionInventoryViewModel field. The constructor only stores the
 * views a subclass passes and forwards the local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryViewModel;

public abstract class MissionInventoryBinding extends ViewDataBinding {
  public final CheckedTextView btnConfirm;

  public final CheckedTextView btnFinish;

  public final ConstraintLayout constraintRoot;

  public final TextView headerBack;

  public final RecyclerView recyclerView;

  public final TextView headerTitle;

  /**
   * No abstract setter is declared for this field; MissionInventoryPageBinding assigns it in its
   * own setModel().
   */
  public MissionInventoryViewModel model;

  public MissionInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView btnConfirm, CheckedTextView btnFinish, ConstraintLayout constraintRoot,
      TextView headerBack, RecyclerView recyclerView, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnFinish = btnFinish;
    this.constraintRoot = constraintRoot;
    this.headerBack = headerBack;
    this.recyclerView = recyclerView;
    this.headerTitle = headerTitle;
  }
}
