/*
 * Holds six views, among them a CheckedTextView, each set once through the constructor. Also holds
 * a mutable WishDetailBo that starts null and is not assigned here.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;

public abstract class WishItemBaseBinding2
extends ViewDataBinding {
    public final RelativeLayout rlRoot;
    public final CardView cvContainer;
    public final ShapeableImageView sivAvatar;
    public final CheckedTextView ctvCheck;
    public final TextView tvName;
    public final TextView tvEfb;
    public WishDetailBo wishDetail;

    /**
     * Callers must pass the views in this exact order. tvName and tvEfb are both TextViews, so
     * swapping them would still compile.
     */
    public WishItemBaseBinding2(Object object, View view, int localFieldCount, RelativeLayout rlRoot, CardView cvContainer, ShapeableImageView sivAvatar, CheckedTextView ctvCheck, TextView tvName, TextView tvEfb) {
        super(object, view, localFieldCount);
        this.rlRoot = rlRoot;
        this.cvContainer = cvContainer;
        this.sivAvatar = sivAvatar;
        this.ctvCheck = ctvCheck;
        this.tvName = tvName;
        this.tvEfb = tvEfb;
    }
}
