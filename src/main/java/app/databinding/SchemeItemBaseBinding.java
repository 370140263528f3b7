/*
 * Holds final references to a scheme item's views: the rounded image, the rank and tag rows with
 * their labels, the name and the collect count. Subclasses pass the views they located in the
 * constructor's order, and only that order puts each view in the matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class SchemeItemBaseBinding extends ViewDataBinding {

    public final RoundRectImageView schemeImage;
    public final LinearLayout llRank;
    public final LinearLayout llSchemeTag;
    public final TextView tvCollectNum;
    public final TextView tvRank;
    public final TextView tvSchemeName;
    public final TextView tvSchemeTag;

    public SchemeItemBaseBinding(Object binding, View root, int localizedLayoutPosition, RoundRectImageView schemeImage, LinearLayout llRank, LinearLayout llSchemeTag, TextView tvCollectNum, TextView tvRank, TextView tvSchemeName, TextView tvSchemeTag) {
        super(binding, root, localizedLayoutPosition);
        this.schemeImage = schemeImage;
        this.llRank = llRank;
        this.llSchemeTag = llSchemeTag;
        this.tvCollectNum = tvCollectNum;
        this.tvRank = tvRank;
        this.tvSchemeName = tvSchemeName;
        this.tvSchemeTag = tvSchemeTag;
    }
}
