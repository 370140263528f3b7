/*
 * Abstract binding base for a shadowed card layout. Its constructor stores a ShadowLayout, a
 * LinearLayout and a content TextView as final references, and forwards the binding component,
 * root and observable-slot count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class ShadowCardBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvContent;

    public ShadowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout shadowLayout, LinearLayout llContent, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.llContent = llContent;
        this.tvContent = tvContent;
    }
}
