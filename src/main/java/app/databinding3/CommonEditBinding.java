/*
 * Abstract binding for a single-input edit screen, holding a CommonEditViewModel variable and
 * final references to the confirm text, root container, input field, clear icon and header texts.
 * CommonEditBindingImpl supplies the views from its bindings array, fills viewModel through
 * setViewModel and reads it in executeBindings.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.edit.CommonEditViewModel;

public abstract class CommonEditBinding extends ViewDataBinding {
    // variables
    public CommonEditViewModel viewModel;
    // views
        public final TextView tvConfirm;
        public final ConstraintLayout clRoot;
        public final EditText etInput;
        public final ImageView ivClear;
        public final TextView tvHeaderLeft;
        public final TextView tvHeaderTitle;

    /**
     * Parameters are positional; CommonEditBindingImpl passes slots 1, 4, 2, 3, 5 and 6 in this
     * order.
     */
    public CommonEditBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvConfirm
        , ConstraintLayout clRoot
        , EditText etInput
        , ImageView ivClear
        , TextView tvHeaderLeft
        , TextView tvHeaderTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvConfirm = tvConfirm;
        this.clRoot = clRoot;
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.tvHeaderLeft = tvHeaderLeft;
        this.tvHeaderTitle = tvHeaderTitle;
    }

}
