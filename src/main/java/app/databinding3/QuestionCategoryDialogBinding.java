/*
 * Holds the category dialog's close image, category RecyclerView and dialog LinearLayout, plus a
 * QuestionCategoryListDialogViewModel for a subclass to bind. The constructor stores the three
 * views in the order given and forwards the rest to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.question.typechoice.dialog.QuestionCategoryListDialogViewModel;

public abstract class QuestionCategoryDialogBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final RecyclerView categoryList;
    public final LinearLayout dialogLayout;
    /**
     * Starts null; nothing here assigns it.
     */
    public QuestionCategoryListDialogViewModel mViewModel;

    public QuestionCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView closeImage, RecyclerView categoryList,
                                            LinearLayout dialogLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.categoryList = categoryList;
        this.dialogLayout = dialogLayout;
    }
}
