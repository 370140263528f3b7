/*
 * Abstract holder for a mission-template item with a shaped cover image, a title and a nullable
 * MissionTemplateBo variable. The constructor stores the two views after the ViewDataBinding super
 * call. The template field stays null until it is assigned, and this class has no setter that
 * would request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.mission.MissionTemplateBo;

public abstract class MissionTemplateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShapeableImageView ivCover;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    public MissionTemplateBo template;

    public MissionTemplateBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView ivCover
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

}
