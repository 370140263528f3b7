package app.cognition.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the one content container of the add-voice layout.
 */
public abstract class AddVoiceBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public AddVoiceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
