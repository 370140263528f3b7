/*
 * Abstract base for the group choice screen that stores the included back header binding, a text
 * view and a list view. The view model is a plain public field that nothing in this class assigns.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cognition.databinding.CommonBackHeaderBinding;
import com.welranex.cognition.business_user.relative.ChoiceRelativeGroupViewModel;

/**
 * Base for the family group choice screen: back header, confirm button and the group list.
 */
public abstract class RelativeGroupChoiceBinding extends ViewDataBinding {
    // variables
    public ChoiceRelativeGroupViewModel viewModel;
    // views
    public final CommonBackHeaderBinding backHeader;
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public RelativeGroupChoiceBinding(Object bindingComponent, View root, int localFieldCount
        , CommonBackHeaderBinding backHeader
        , TextView emptyText
        , RecyclerView recyclerView
    ) {
        // localFieldCount is handed to ViewDataBinding unchanged; the views are stored as given.
        super(bindingComponent, root, localFieldCount);
        this.backHeader = backHeader;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
