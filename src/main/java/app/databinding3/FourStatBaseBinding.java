/*
 * Holds references to a frame root, a content row and four stat text views, all supplied once by a
 * concrete subclass constructor. No variables are declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourStatBaseBinding extends ViewDataBinding {
    /**
     * Final, so the views a subclass passes in cannot be swapped after construction.
     */
    public final FrameLayout flRoot;
    public final LinearLayout llContent;
    public final TextView tvStat1;
    public final TextView tvStat2;
    public final TextView tvStat3;
    public final TextView tvStat4;

    public FourStatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRoot, LinearLayout llContent, TextView tvStat1, TextView tvStat2
        , TextView tvStat3, TextView tvStat4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.llContent = llContent;
        this.tvStat1 = tvStat1;
        this.tvStat2 = tvStat2;
        this.tvStat3 = tvStat3;
        this.tvStat4 = tvStat4;
    }
}
