/*
 * Abstract binding base for a profile detail layout. The constructor stores the included back
 * header, a name text, a tip text and seven LinearLayout rows (avatar, name, gender, birthday,
 * class, relation, unbind) as final references. It then forwards the binding component, root and
 * observable-slot count to ViewDataBinding. The view-model field stays open: ProfileDetailBinding
 * writes it in setViewModel and reads it in executeBindings.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;
import com.welranex.cognition.business_user.profiles.detail.ProfilesDetailViewModel;

public abstract class ProfileDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView etName;
    @NonNull
    public final CommonBackHeaderBinding commonHeader;
    @NonNull
    public final LinearLayout llAvatar;
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final LinearLayout llClass;
    @NonNull
    public final LinearLayout llGender;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llRelation;
    @NonNull
    public final LinearLayout llUnbindUser;
    /**
     * ProfileDetailBinding fills this view with the relation label.
     */
    @NonNull
    public final TextView tvHint;
    public ProfilesDetailViewModel viewModel;

    /**
     * Seven parameters are LinearLayouts, so a subclass must pass them in this exact order. A swap
     * would still compile.
     */
    public ProfileDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView etName, CommonBackHeaderBinding commonHeader, LinearLayout llAvatar,
        LinearLayout llBirthday, LinearLayout llClass, LinearLayout llGender, LinearLayout llName,
        LinearLayout llRelation, LinearLayout llUnbindUser, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.commonHeader = commonHeader;
        this.llAvatar = llAvatar;
        this.llBirthday = llBirthday;
        this.llClass = llClass;
        this.llGender = llGender;
        this.llName = llName;
        this.llRelation = llRelation;
        this.llUnbindUser = llUnbindUser;
        this.tvHint = tvHint;
    }
}
