package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.question.simplytest.QuestionFragmentViewModel;
import com.welranex.cognition.common.http.bean.question.QuestionBo;

/**
 * Base binding for a question page; question and viewModel are mutable layout variables, while the
 * list and the empty-state text are fixed views.
 */
public abstract class QuestionFragmentBinding extends ViewDataBinding {
    public QuestionBo question;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvEmpty;
    public QuestionFragmentViewModel viewModel;

    public QuestionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvEmpty = tvEmpty;
    }
}
