/*
 * Exposes a header's four views (an action button, its ConstraintLayout, a back image and a title
 * text) for use on its own or as an included binding, as MobileCodeListBinding uses it through its
 * headerBinding field. The subclass supplies each view once through the constructor.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommonBackHeaderBinding extends ViewDataBinding {

    public final AppCompatButton btnAction;

    public final ConstraintLayout headerLayout;

    public final ImageView ivBack;

    public final TextView tvTitle;

    public CommonBackHeaderBinding( Object bindingComponent,  View root, int localFieldCount
        ,  AppCompatButton btnAction
        ,  ConstraintLayout headerLayout
        ,  ImageView ivBack
        ,  TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
