/*
 * Exposes the views of a feedback screen, together with a slot for the screen's view model. The
 * views are the feedback and contact inputs, a flexbox of tags, an image list, an included
 * back-header binding and several text views. Subclasses find the views and pass them in, and this
 * class only stores them for callers.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welranex.cognition.business_user.feedback.FeedbackViewModel;

import app.cognition.databinding.CommonBackHeaderBinding;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout constraintRoot;
    public final EditText etContact;
    public final EditText etFeedback;
    public final FlexboxLayout flexTags;
    public final LinearLayout llContainer;
    public final RecyclerView rvImages;
    public final CommonBackHeaderBinding titleBar;
    public final TextView tvCounter;
    public final TextView tvHint;
    public final TextView tvSubmit;
    public final TextView tvTip;
    // variables
    public FeedbackViewModel feedbackViewModel;

    /**
     * The parameter order differs from the field order above, so a subclass must pass views in
     * this order. Each argument is assigned to the field with the same name.
     */
    public FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintRoot
            , EditText etFeedback
            , EditText etContact
            , FlexboxLayout flexTags
            , CommonBackHeaderBinding titleBar
            , LinearLayout llContainer
            , RecyclerView rvImages
            , TextView tvSubmit
            , TextView tvCounter
            , TextView tvTip
            , TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.etFeedback = etFeedback;
        this.etContact = etContact;
        this.flexTags = flexTags;
        this.titleBar = titleBar;
        this.llContainer = llContainer;
        this.rvImages = rvImages;
        this.tvSubmit = tvSubmit;
        this.tvCounter = tvCounter;
        this.tvTip = tvTip;
        this.tvHint = tvHint;
    }
}
