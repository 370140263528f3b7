/*
 * Exposes the views of a medal item (an image, a container layout, and name and description texts)
 * and a public medalItem variable that callers set; nothing here reads it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.profiles.MedalItemBo;

public abstract class MedalItemBinding2 extends ViewDataBinding {
    // views
    public final ImageView ivMedal;
    public final LinearLayout llMedal;
    public final TextView tvMedalDesc;
    public final TextView tvMedalName;
    // variables
    public MedalItemBo medalItem;

    /**
     * Runs the base binding setup in super, then only stores the views passed by a subclass.
     */
    public MedalItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivMedal
            , LinearLayout llMedal
            , TextView tvMedalName
            , TextView tvMedalDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedal = ivMedal;
        this.llMedal = llMedal;
        this.tvMedalName = tvMedalName;
        this.tvMedalDesc = tvMedalDesc;
    }
}
