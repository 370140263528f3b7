/*
 * Adds no views or variables and only forwards its constructor arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding
extends ViewDataBinding {
    public EmptyBaseBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
