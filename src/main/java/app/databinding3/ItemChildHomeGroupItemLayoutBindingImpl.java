package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A group row of the child home: the same views as the last row's binding.
 */
public class ItemChildHomeGroupItemLayoutBindingImpl extends StatisticItemBinding2 {
  /**
   * Adds nothing; all binding behaviour comes from StatisticItemBinding2.
   */
  public ItemChildHomeGroupItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
