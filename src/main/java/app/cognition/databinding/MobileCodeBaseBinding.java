/*
 * Base for the mobile code row binding. It keeps one text view, fixed at construction, and a
 * public mobileCode reference that subclasses set through their variable setter.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.mobile_code.MobileCodeBo;

public abstract class MobileCodeBaseBinding extends ViewDataBinding {
  public final TextView itemText;

  public MobileCodeBo mobileCode;

  public MobileCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }
}
