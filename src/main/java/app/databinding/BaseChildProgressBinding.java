/*
 * Holds the six view references of a progress screen layout as final fields for a subclass to
 * supply. The constructor forwards the binding component, root view and observable-slot count to
 * ViewDataBinding, then stores each view exactly as passed, so the fields stay fixed for the
 * binding's lifetime.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseChildProgressBinding extends ViewDataBinding {
    public final android.widget.FrameLayout fragmentContainer;
    public final android.widget.ImageView backgroundImage;
    public final android.widget.ImageView childHeadImage;
    public final android.widget.RelativeLayout titleLayout;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    public final android.widget.TextView childNameText;

    public BaseChildProgressBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , android.widget.ImageView backgroundImage
        , android.widget.ImageView childHeadImage
        , android.widget.RelativeLayout titleLayout
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , android.widget.TextView childNameText
    ) {
        // _localFieldCount is the number of observable slots the base class tracks; the subclass
        // passes 0 because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.backgroundImage = backgroundImage;
        this.childHeadImage = childHeadImage;
        this.titleLayout = titleLayout;
        this.progressIndicator = progressIndicator;
        this.childNameText = childNameText;
    }

}
