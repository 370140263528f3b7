/*
 * Abstract binding for a question-record list row, holding a QuestionRecordBo variable that is
 * null until set and final references to the row container, question text, time text and a divider
 * view. The constructor only stores the views it receives, in parameter order, and binds nothing.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo;

public abstract class QuestionRecordItemBinding extends ViewDataBinding {
    // variables
    public QuestionRecordBo questionRecord;
    // views
        public final LinearLayout llRoot;
        public final TextView tvQuestion;
        public final TextView tvTime;
        public final View viewDivider;

    public QuestionRecordItemBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout llRoot
        , TextView tvQuestion
        , TextView tvTime
        , View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.tvQuestion = tvQuestion;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
    }

}
