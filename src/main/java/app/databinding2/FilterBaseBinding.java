/*
 * Holds a RelativeLayout and a TextView, each set once by a subclass constructor, plus a mutable
 * FilterBo variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.strategy.FilterBo;

public abstract class FilterBaseBinding
extends ViewDataBinding {
    public final RelativeLayout rlFilter;
    public final TextView tvFilterName;
    /**
     * Not final and never assigned in this class, so it stays null until set from outside.
     */
    public FilterBo filterBo;

    public FilterBaseBinding(Object object, View view, int localFieldCount, RelativeLayout rlFilter, TextView tvFilterName) {
        super(object, view, localFieldCount);
        this.rlFilter = rlFilter;
        this.tvFilterName = tvFilterName;
    }
}
