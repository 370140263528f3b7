/*
 * Base binding for a screen made of a frame container plus an included back-header layout. The
 * included layout's own binding is kept as commonHeader so callers can reach its views. A subclass
 * supplies both after mapping the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;

/**
 * Common header container binding for back-header design
 */
public abstract class CommonHeaderContainerBinding extends ViewDataBinding {

    // views

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Unlike flContainer, this field is not marked non-null. It is the nested binding of the
     * included header, and the subclass registers it as a contained binding.
     */
    public final CommonBackHeaderBinding commonHeader;


    public CommonHeaderContainerBinding(Object bindingComponent, View _root
            , int _localFieldCount, FrameLayout flContainer, CommonBackHeaderBinding commonHeaderBinding) {
        super(bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.commonHeader = commonHeaderBinding;
    }

}
