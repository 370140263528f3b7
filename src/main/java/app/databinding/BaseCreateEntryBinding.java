/*
 * Keeps the seven views of an entry-creation panel, including its root ConstraintLayout, as final
 * fields. A subclass resolves the views and passes them in; the constructor hands the first three
 * arguments to ViewDataBinding and assigns the rest unchanged, so the fields are fixed once
 * construction finishes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCreateEntryBinding extends ViewDataBinding {
    public final android.widget.ImageView closeIcon;
    public final android.widget.LinearLayout createCustomLayout;
    public final android.widget.LinearLayout createTemplateLayout;
    public final android.widget.LinearLayout createWishLayout;
    public final android.widget.LinearLayout noticeLayout;
    /**
     * Unlike its sibling bindings, this class holds the root layout as a field, so the subclass
     * finds it already assigned when the super call returns.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View splitLine;

    public BaseCreateEntryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView closeIcon
        , android.widget.LinearLayout createCustomLayout
        , android.widget.LinearLayout createTemplateLayout
        , android.widget.LinearLayout createWishLayout
        , android.widget.LinearLayout noticeLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View splitLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.createCustomLayout = createCustomLayout;
        this.createTemplateLayout = createTemplateLayout;
        this.createWishLayout = createWishLayout;
        this.noticeLayout = noticeLayout;
        this.rootLayout = rootLayout;
        this.splitLine = splitLine;
    }

}
