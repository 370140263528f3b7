/*
 * Abstract binding base for one medal entry: a container, an icon image and two text views, plus a
 * MedalListResultBo slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo;

public abstract class MedalItemBinding2 extends ViewDataBinding {

    /**
     * Set directly; nothing in this class marks the binding dirty or rebinds when it changes.
     */
    public MedalListResultBo medal;
    public final FrameLayout flMedalContainer;
    public final ShapeableImageView sivMedalIcon;
    public final TextView tvMedalName;
    public final TextView tvMedalLevel;

    /**
     * Stores the four views; localFieldCount goes to ViewDataBinding unchanged.
     */
    public MedalItemBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout flMedalContainer, ShapeableImageView sivMedalIcon, TextView tvMedalName, TextView tvMedalLevel) {
        super(bindingComponent, root, localFieldCount);
        this.flMedalContainer = flMedalContainer;
        this.sivMedalIcon = sivMedalIcon;
        this.tvMedalName = tvMedalName;
        this.tvMedalLevel = tvMedalLevel;
    }

}
