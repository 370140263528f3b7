/*
 * Abstract binding for the mission-creation screen. It composes child bindings for the header,
 * content, form and footer with a submit text and a bottom bar, plus a MissionViewModel variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.create.MissionViewModel;

public abstract class MissionCreateBinding2 extends ViewDataBinding {

    // views
    public final MissionEditBinding headerView;
    public final MissionProgressBinding footerView;
    public final MissionEditBinding2 contentView;
    public final MissionFormBinding formView;
    public final TextView tvSubmit;
    public final LinearLayout llBottom;
    /**
     * Unlike the other views, this field is not final and the constructor leaves it null.
     */
    public View divider;
    // variables
    public MissionViewModel viewModel;

    public MissionCreateBinding2(Object dataBindingComponent, View root, int localFieldCt
            , MissionEditBinding headerView
            , LinearLayout llBottom
            , MissionEditBinding2 contentView
            , MissionFormBinding formView
            , TextView tvSubmit
            , MissionProgressBinding footerView
    ) {
        // The parameter order differs from the field order, with footerView last, so callers must
        // match the constructor, not the declarations.
        super(dataBindingComponent, root, localFieldCt);
        this.headerView = headerView;
        this.llBottom = llBottom;
        this.contentView = contentView;
        this.formView = formView;
        this.tvSubmit = tvSubmit;
        this.footerView = footerView;
    }

}
