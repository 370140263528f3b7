/*
 * Declares the view fields and the view-model variable for a layout of four stat containers and
 * five stat text views. A concrete subclass maps the views and passes them in, and the view fields
 * stay fixed for the binding's life.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.profiles.home2.ChildHome2ViewModel;

public abstract class ChildHome2BaseBinding extends ViewDataBinding {
    public final LinearLayout llStat1;
    public final LinearLayout llStat2;
    public final LinearLayout llStat3;
    public final LinearLayout llStat4;
    public final TextView tvStatValue1;
    public final TextView tvStatValue2;
    public final TextView tvStatValue3;
    public final TextView tvStatValue4;
    public final TextView tvStatValue5;
    /**
     * Not final, unlike the views, and holds null until something assigns it.
     */
    public ChildHome2ViewModel mViewModel;

    public ChildHome2BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llStat1, LinearLayout llStat2, LinearLayout llStat3, LinearLayout llStat4
        , TextView tvStatValue1, TextView tvStatValue2, TextView tvStatValue3, TextView tvStatValue4
        , TextView tvStatValue5) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.llStat1 = llStat1;
        this.llStat2 = llStat2;
        this.llStat3 = llStat3;
        this.llStat4 = llStat4;
        this.tvStatValue1 = tvStatValue1;
        this.tvStatValue2 = tvStatValue2;
        this.tvStatValue3 = tvStatValue3;
        this.tvStatValue4 = tvStatValue4;
        this.tvStatValue5 = tvStatValue5;
    }
}
