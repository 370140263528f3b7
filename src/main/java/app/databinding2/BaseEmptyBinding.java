/*
 * Abstract binding base that holds no view fields and passes the component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {

    public BaseEmptyBinding(Object dataBindingComponent, View root, int localFieldCt
    ) {
        super(dataBindingComponent, root, localFieldCt);
    }

}
