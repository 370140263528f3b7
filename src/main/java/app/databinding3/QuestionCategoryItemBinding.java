/*
 * Binds a question-category item to a QuestionCategoryBo. The category's icon goes into the
 * inherited iconImage and its dimension name into tvDimensionName, while the content layout,
 * summary, start and report views are only located. setQuestionCategory stores the item in the
 * inherited category field, sets dirty bit 0x1 and requests a rebind. executeBindings reads the
 * item once and updates both views when either that bit or the invalidateAll bit 0x2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo;

import app.list.base.ImageLoader;
import app.BR;

public class QuestionCategoryItemBinding extends QuestionCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    /**
     * Routes four view ids to slots 3 to 6; slots 0 to 2 are filled from binding tags, and the
     * constructor clears the tags of the icon, root and dimension-name views.
     */
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        viewIdSparseArray.put(R.id.llContent, 3);
        viewIdSparseArray.put(R.id.tvSummary, 4);
        viewIdSparseArray.put(R.id.tvStart, 5);
        viewIdSparseArray.put(R.id.tvCheckReport, 6);
    }

    // views
    public final FrameLayout rootLayout;
    public final TextView tvDimensionName;

    public QuestionCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 7 slots: one past the highest index in the id table, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeBindings, viewIdSparseArray));
    }

    public QuestionCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDimensionName = (TextView) bindings[2];
        this.tvDimensionName.setTag(null);
        setRootTag(root);
        // Replaces the field's starting -1 with 0x2, so the first pass runs even before any
        // category is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the questionCategory id is accepted; any other id returns false.
        if (BR.questionCategory == variableId) {
            setQuestionCategory((QuestionCategoryBo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuestionCategory(QuestionCategoryBo questionCategory) {
        this.category = questionCategory;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionCategory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock, so a category set during this pass marks a new
            // bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String categoryDimensionChineseName = null;
        QuestionCategoryBo category = this.category;
        java.lang.String categoryDimensionNameIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null category both values stay null and are still passed to the loader and
            // the text adapter below.
            if (category != null) {
                // read category.dimensionChineseName
                categoryDimensionChineseName = category.getDimensionChineseName();
                // read category.dimensionNameIcon
                categoryDimensionNameIcon = category.getDimensionNameIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.iconImage, categoryDimensionNameIcon);
            TextViewBindingAdapter.setText(this.tvDimensionName, categoryDimensionChineseName);
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
