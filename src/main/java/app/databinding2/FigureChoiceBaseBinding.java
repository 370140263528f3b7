/*
 * Holds the recycler and three text views (cancel, create, title) of a figure-choice layout as
 * final public fields, plus the bound FigureChoiceViewModel. The subclass fills the views through
 * this constructor and writes the model through its setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.wish.figure.FigureChoiceViewModel;

public abstract class FigureChoiceBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until FigureChoiceBinding.setModel stores a model. The shown executeBindings never
   * reads it.
   */
  public FigureChoiceViewModel mModel;

  public FigureChoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView cancelText, TextView createText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.cancelText = cancelText;
    this.createText = createText;
    this.titleText = titleText;
  }
}
