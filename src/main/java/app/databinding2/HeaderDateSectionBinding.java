package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The date section heading a day of the plan calendar list: the day, then the week day.
 */
public abstract class HeaderDateSectionBinding extends ViewDataBinding {
    /**
     * llDateSection and llRoot are separate views; llRoot is not necessarily the binding's root.
     */
    public final LinearLayout llDateSection;
    public final LinearLayout llRoot;
    public final TextView tvFirst;
    public final TextView tvSecond;

    /**
     * Views are handed in by the subclass and kept in final fields, so they stay tied to this root
     * for the binding's life.
     */
    protected HeaderDateSectionBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llDateSection, LinearLayout llRoot, TextView tvFirst, TextView tvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.llDateSection = llDateSection;
        this.llRoot = llRoot;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
