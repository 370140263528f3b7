/*
 * Abstract binding base for a feedback screen. Its constructor stores the included back-header
 * binding, a RecyclerView and a RelativeLayout as final references, and forwards the binding
 * component, root and observable-slot count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cognition.databinding.CommonBackHeaderBinding;
import com.welranex.cognition.business_user.feedback.datafeedback.DataFeedbackViewModel;

public abstract class DataFeedbackBaseBinding extends ViewDataBinding {
    @NonNull
    public final CommonBackHeaderBinding commonHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * This field is mutable and has no lock. DataFeedbackBinding writes it in setViewModel and
     * reads it when the save view is clicked.
     */
    public DataFeedbackViewModel viewModel;

    public DataFeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonBackHeaderBinding commonHeader, RecyclerView recyclerView,
        RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeader = commonHeader;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
