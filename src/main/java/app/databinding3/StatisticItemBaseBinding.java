/*
 * Base holder for a statistic list row: three text views with no bound variables, filled in by the
 * subclass constructor from the views it finds in the inflated layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatisticItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatistic;

  public StatisticItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheck, TextView tvName, TextView tvStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheck = tvCheck;
    this.tvName = tvName;
    this.tvStatistic = tvStatistic;
  }
}
