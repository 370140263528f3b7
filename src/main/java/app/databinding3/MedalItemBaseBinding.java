/*
 * Holds the views of one medal row, plus the medal item data they are bound to. The views are an
 * icon, a root container, a name and a description, and they come from a concrete subclass
 * constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.profiles.MedalItemBo;

public abstract class MedalItemBaseBinding extends ViewDataBinding {
    public final ImageView ivMedal;
    public final LinearLayout llRoot;
    public final TextView tvMedalName;
    public final TextView tvMedalDesc;
    /**
     * Initially null. Unlike the view fields, it can be reassigned after construction.
     */
    public MedalItemBo mMedalItem;

    public MedalItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMedal, LinearLayout llRoot, TextView tvMedalName, TextView tvMedalDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedal = ivMedal;
        this.llRoot = llRoot;
        this.tvMedalName = tvMedalName;
        this.tvMedalDesc = tvMedalDesc;
    }
}
