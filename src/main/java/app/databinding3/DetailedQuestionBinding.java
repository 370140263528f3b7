/*
 * Abstract base holding the question page's text view, option list and current QuestionBo. A
 * subclass maps the views and fills question when the variable is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.common.http.bean.question.QuestionBo;

/**
 * One page of the detailed questionnaire: the question and its options.
 */
public abstract class DetailedQuestionBinding extends ViewDataBinding {
  public final TextView tvQuestion;

  public final RecyclerView recyclerView;

  /**
   * Not final, because it changes each time a question is set; it stays null until then.
   */
  public QuestionBo question;

  public DetailedQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestion, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
    this.recyclerView = recyclerView;
  }
}
