/*
 * Holds the root LinearLayout and the CheckedTextView of one option row, plus the
 * QuestionBo.Option being shown. The views are fixed at construction; option is assigned later and
 * is null until then.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.question.QuestionBo;

public abstract class OptionItemBinding extends ViewDataBinding {
    public QuestionBo.Option option;
    public final LinearLayout rootLayout;
    public final CheckedTextView optionCheck;


  public OptionItemBinding(Object bindingComponent, View root, int localFieldCount
    , LinearLayout rootLayout
    , CheckedTextView optionCheck
  ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.optionCheck = optionCheck;
  }
}
