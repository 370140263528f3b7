/*
 * Holds the single GridLayout of a knowledge grid layout as a final field, forwarding the rest of
 * the binding setup to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseKnowledgeGridBinding extends ViewDataBinding {
    public final android.widget.GridLayout gridLayout;

    public BaseKnowledgeGridBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.GridLayout gridLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
    }

}
