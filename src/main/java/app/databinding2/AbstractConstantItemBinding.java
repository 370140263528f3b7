/*
 * Base binding for a list item holding one root view and a mutable item bean; subclasses pass the
 * root view up through the constructor and fill mItem later.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractConstantItemBinding extends ViewDataBinding {
    public com.welranex.cognition.common.http.bean.common.ConstantItemBean mItem;
    @NonNull
    public final android.view.View rootView;

    public AbstractConstantItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
}
