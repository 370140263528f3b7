/*
 * Abstract holder shared by scheme item bindings: a subclass passes in one RoundRectImageView and
 * two TextViews, which are stored unchanged as final fields. The two TextViews share a type, so
 * the caller must keep the parameter order image, create-time text, name text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class SchemeItemBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final RoundRectImageView image;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView schemeNameText;

    public SchemeItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, RoundRectImageView image, TextView createTimeText, TextView schemeNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.createTimeText = createTimeText;
        this.schemeNameText = schemeNameText;
    }
}
