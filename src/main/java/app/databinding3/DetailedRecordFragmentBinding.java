/*
 * Abstract binding for a record-list fragment layout, holding one final RecyclerView reference set
 * at construction and a DetailedRecordFragmentViewModel variable that stays null until assigned;
 * it binds nothing itself.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.question.record.detailed.DetailedRecordFragmentViewModel;

public abstract class DetailedRecordFragmentBinding extends ViewDataBinding {
    // variables
    public DetailedRecordFragmentViewModel viewModel;
    // views
        public final RecyclerView rvRecords;

    public DetailedRecordFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rvRecords
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvRecords = rvRecords;
    }

}
