/*
 * Abstract binding base for a shadowed panel layout with the same three view fields as
 * ShadowCardBinding. Its constructor stores the ShadowLayout, LinearLayout and TextView and
 * forwards the rest to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class ShadowPanelBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvContent;

    public ShadowPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout shadowLayout, LinearLayout llContent, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.llContent = llContent;
        this.tvContent = tvContent;
    }
}
