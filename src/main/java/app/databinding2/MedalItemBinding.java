/*
 * Abstract holder for a medal list item: an icon, left and right rows, and name, description and
 * count text, plus a nullable MedalItemBo variable. The constructor stores the six views after the
 * ViewDataBinding super call but leaves medal unset. There is no setter here, so assigning the
 * field directly neither marks the binding dirty nor requests a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.profiles.MedalItemBo;

public abstract class MedalItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvCount;
    // variables
    @Nullable
    public MedalItemBo medal;

    public MedalItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivIcon
        , LinearLayout llLeft
        , LinearLayout llRight
        , TextView tvName
        , TextView tvDesc
        , TextView tvCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvCount = tvCount;
    }

}
