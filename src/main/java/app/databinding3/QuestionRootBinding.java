/*
 * Holds references to a record button, a start button and an included back-header binding, set
 * once by the subclass constructor, plus a nullable view model field.
 */
package app.databinding3;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;
import com.welranex.cognition.business_user.question.QuestionRootViewModel;

public abstract class QuestionRootBinding extends ViewDataBinding {
    @NonNull
    public final TextView recordButton;
    @NonNull
    public final TextView startButton;
    @NonNull
    public final CommonBackHeaderBinding headerBinding;

    public QuestionRootBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView recordButton
        , TextView startButton
        , CommonBackHeaderBinding headerBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordButton = recordButton;
        this.startButton = startButton;
        this.headerBinding = headerBinding;
    }
    /**
     * Nullable and written by the subclass's setViewModel; no binding expression in the subclass
     * reads it.
     */
    @Nullable
    public QuestionRootViewModel viewModel;
}
