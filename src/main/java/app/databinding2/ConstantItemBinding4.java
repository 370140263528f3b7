/*
 * Abstract binding base that pairs a ConstantItemBean slot with an avatar image and a name text
 * view; the constructor stores the views and hands the rest to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public abstract class ConstantItemBinding4 extends ViewDataBinding {

    /**
     * Set directly; nothing in this class rebinds when it changes.
     */
    public ConstantItemBean constantItem;
    public final ShapeableImageView sivAvatar;
    public final TextView tvName;

    public ConstantItemBinding4(Object bindingComponent, View root, int localFieldCount, ShapeableImageView sivAvatar, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.sivAvatar = sivAvatar;
        this.tvName = tvName;
    }

}
