/*
 * Stores nine views a subclass pulls from its mapped binding array: an EditText, a LinearLayout, a
 * RelativeLayout, four TextViews and two plain Views, each final once the constructor returns.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBindingBase extends ViewDataBinding {
    public final EditText edit;

    public final LinearLayout llRoot;

    public final RelativeLayout rootLayout;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tvContent;

    public final TextView tvTitle;

    public final View vLine1;

    public final View vLine2;

    /**
     * This argument order fixes the cast order in InputDialogBinding: edit, llRoot, rootLayout,
     * tv1, tv2, tvContent, tvTitle, vLine1 and vLine2 receive slots 3, 1, 0, 6, 8, 4, 2, 5 and 7.
     */
    public InputDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  EditText edit, LinearLayout llRoot, RelativeLayout rootLayout, TextView tv1, TextView tv2, TextView tvContent,
                                  TextView tvTitle, View vLine1, View vLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.llRoot = llRoot;
        this.rootLayout = rootLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }
}
