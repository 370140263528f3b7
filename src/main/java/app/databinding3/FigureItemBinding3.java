/*
 * Shows a figure's level and title in a list item. setFigure stores the item, marks bit 0x1 and
 * requests a rebind, and executeBindings then writes the reformatted level into nameText and the
 * title into detailText. The image view is found by id and is not bound. Flags are read and
 * cleared under the lock, so a figure set during a pass is shown on the next one.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.profiles.FigureBo;

import app.BR;

public class FigureItemBinding3 extends FigureBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are the two bound text views, found by their binding tags, and slot 0 is
        // the root; the image is the only view looked up by id.
        sViewsWithIds.put(R.id.ivItem, 3);
    }
    // views
    @NonNull
    public final FrameLayout flRoot;

    public FigureItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FigureItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; the 0x3 masks in executeBindings include it, so the
                // first pass writes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than figure returns false, leaving the variable to another binding.
        if (BR.figure == variableId) {
            setFigure((FigureBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFigure(@Nullable FigureBo figure) {
        this.mFigure = figure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.figure);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welranex.cognition.common.http.bean.profiles.FigureBo figureBo = mFigure;
        java.lang.String figureBoCurrentLevel = null;
        java.lang.String stringValueOfJavaLangObjectCurrentLevel = null;
        java.lang.String figureBoTitle = null;

        // Mask 0x3 is the figure bit or the catch-all bit, and both texts are always rebound
        // together.
        if ((dirtyFlags & 0x3L) != 0) {


            if (figureBo != null) {
                // read figure.title
                figureBoTitle = figureBo.getTitle();
                // read figure.currentLevel
                figureBoCurrentLevel = figureBo.getCurrentLevel();
            }


            // Each "Lv" becomes "LV " with a space. For example, a level of "Lv3" becomes "LV 3",
            // and the next step appends one more space, giving "LV 3 ".
            if (figureBoCurrentLevel != null) {
                // read figure.currentLevel.replace("Lv", "LV ")
                stringValueOfJavaLangObjectCurrentLevel = figureBoCurrentLevel.replace("Lv", "LV ");
            }


            //  is figure.currentLevel.replace("Lv", "LV ") + " "
            stringValueOfJavaLangObjectCurrentLevel = (stringValueOfJavaLangObjectCurrentLevel) + (" ");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfJavaLangObjectCurrentLevel);
            // detailText gets the title unchanged, or null text when no figure is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, figureBoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): figure
        flag 1 (0x2L): null
    flag mapping end*/
}
