/*
 * Holds the views of one question record list item (a container layout, two text views and a plain
 * view), which a subclass constructor passes in after mapping. It also declares the
 * mQuestionRecord field, of type QuestionRecordBo, for a subclass to fill.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo;

public abstract class QuestionRecordItemBinding3 extends ViewDataBinding {
  public final LinearLayout llItem;

  public final TextView textView32;

  public final TextView tvQuestionRecord;

  public final View view28;

  public QuestionRecordBo mQuestionRecord;

  public QuestionRecordItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView textView32, TextView tvQuestionRecord, View view28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.textView32 = textView32;
    this.tvQuestionRecord = tvQuestionRecord;
    this.view28 = view28;
  }
}
