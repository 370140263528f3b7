/*
 * Holds the views of the relative-invitation layout: four image buttons, three RelativeLayout
 * sections and six text views, plus an InviteRelativeViewModel field. Subclasses pass every view
 * to the constructor in a fixed order, and each is stored in a final field named after its
 * parameter, while the binding component, root and observable slot count go to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.relative.invitation.InviteRelativeViewModel;

public abstract class InviteRelativeBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView closeImage;
    public final ImageView helpImage;
    public final RelativeLayout inviteLayout;
    public final RelativeLayout contactLayout;
    public final RelativeLayout resultLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView relationText;
    public final TextView statusText;
    public final TextView tipText;
    public final TextView actionText;
    /**
     * Not assigned here. It stays null until a subclass or caller sets it.
     */
    public InviteRelativeViewModel mViewModel;

    /**
     * Order matters: four ImageViews, then three RelativeLayouts, then six TextViews. Swapping two
     * parameters of the same type would silently swap the fields.
     */
    public InviteRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView backImage, ImageView shareImage, ImageView closeImage,
                                    ImageView helpImage, RelativeLayout inviteLayout,
                                    RelativeLayout contactLayout, RelativeLayout resultLayout,
                                    TextView nameText, TextView phoneText, TextView relationText,
                                    TextView statusText, TextView tipText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.closeImage = closeImage;
        this.helpImage = helpImage;
        this.inviteLayout = inviteLayout;
        this.contactLayout = contactLayout;
        this.resultLayout = resultLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.relationText = relationText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.actionText = actionText;
    }
}
