package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.question.typechoice.QuestionTypeChoiceViewModel;

/**
 * Base type for the question type choice screen. It exposes the list and container views, and the
 * view model is set later.
 */
public abstract class QuestionTypeChoiceBaseBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final RecyclerView rvTypeList;
    public final RelativeLayout rlRoot;
    public final TextView tvTitle;
    public QuestionTypeChoiceViewModel mViewModel;

    /**
     * The argument order must match the subclass's casts from the bindings array.
     */
    public QuestionTypeChoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer, RecyclerView rvTypeList, RelativeLayout rlRoot, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.rvTypeList = rvTypeList;
        this.rlRoot = rlRoot;
        this.tvTitle = tvTitle;
    }
}
