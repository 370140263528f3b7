/*
 * Abstract binding base for a category item that holds a shapeable icon, a container layout and
 * three text views for name, count and description. It also has a public category data field. The
 * views arrive already located and are kept as final fields, while the base ViewDataBinding
 * receives the field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo;

/**
 * Question category binding.
 */
public abstract class QuestionCategoryBinding extends ViewDataBinding {
    public final ShapeableImageView iconImage;
    public final LinearLayout containerLayout;
    public final TextView nameView;
    public final TextView countView;
    public final TextView descriptionView;

    public QuestionCategoryBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ShapeableImageView iconImage,
            LinearLayout containerLayout,
            TextView nameView,
            TextView countView,
            TextView descriptionView) {
        // The base is built first; the category field is never touched here, so writing it later
        // marks nothing dirty.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.nameView = nameView;
        this.countView = countView;
        this.descriptionView = descriptionView;
    }

    /**
     * {@link QuestionCategoryBo}
     */
    public QuestionCategoryBo category;
}
