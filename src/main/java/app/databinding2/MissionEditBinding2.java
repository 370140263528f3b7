/*
 * Abstract holder for an input field, an icon, a counter text and a divider, tied to a
 * MissionViewModel kept in the model field; every concrete subclass must implement setModel().
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.create.MissionViewModel;

public abstract class MissionEditBinding2 extends ViewDataBinding {
  public final EditText input;

  public final ImageView icon;

  public final TextView counter;

  public final View divider;

  public MissionViewModel model;

  public MissionEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ImageView icon, TextView counter, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.icon = icon;
    this.counter = counter;
    this.divider = divider;
  }

  /**
   * Because it is abstract, each concrete subclass decides whether assigning the model also marks
   * bindings dirty.
   */
  public abstract void setModel(MissionViewModel model);
}
