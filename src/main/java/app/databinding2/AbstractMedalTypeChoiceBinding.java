/*
 * Base binding for a medal type choice screen with a title, cancel and create texts over a
 * RecyclerView. The view fields are final and set once in the constructor; mViewModel is the one
 * non-final field and is filled later by the subclass setter.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractMedalTypeChoiceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView createText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Left null until a view model is set through setVariable or setViewModel in
     * MedalTypeChoiceBindingImpl.
     */
    public com.welranex.cognition.business_mission.wish.medal.type_choice.MedalTypeChoiceViewModel mViewModel;

    public AbstractMedalTypeChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, android.widget.TextView cancelText, android.widget.TextView createText
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cancelText = cancelText;
        this.createText = createText;
        this.titleText = titleText;
    }
}
