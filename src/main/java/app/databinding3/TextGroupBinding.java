/*
 * Abstract binding base holding an included back-header binding and six TextViews as final
 * references. The constructor forwards the binding component, root and slot count to
 * ViewDataBinding and stores each view unchanged.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;

public abstract class TextGroupBinding extends ViewDataBinding {
    @NonNull
    public final CommonBackHeaderBinding commonHeader;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvSix;

    /**
     * After the header come six TextView parameters of the same type, taken in order tvOne to
     * tvSix. A subclass passing them out of order would still compile.
     */
    public TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonBackHeaderBinding commonHeader, TextView tvOne, TextView tvTwo, TextView tvThree,
        TextView tvFour, TextView tvFive, TextView tvSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeader = commonHeader;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
    }
}
