/*
 * Shows a StrategyTemplateBo in a card. setTemplate stores the template, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the guide name and title picture URL and pushes
 * them to the guide name text and, through ImageBinding.loadImage, to the cover image. Bit 0x2
 * comes from invalidateAll, which the constructor calls, so the first pass always binds. The other
 * card views are located by id and passed to the StrategyTemplateBinding superclass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.mission.calendar.ui.ImageBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.strategy.StrategyTemplateBo;

public class StrategyCardBinding extends StrategyTemplateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 2 are left out because they are the root and the two views that receive bound
        // values; mapBindings fills them without an id entry.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvAges, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView guideNameView;

    public StrategyCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public StrategyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 0, the root,
        // arrives as the container and slot 1 as the cover image.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.guideNameView = (TextView) bindings[2];
        this.guideNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // covers.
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
        // Only the template variable belongs to this layout; any other id returns false.
        if (BR.template == variableId) {
            setTemplate((StrategyTemplateBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplate(@Nullable StrategyTemplateBo template) {
        this.template = template;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setTemplate made during the pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateGuideName = null;
        java.lang.String templateGuideTitlePicUrl = null;
        StrategyTemplateBo template = this.template;

        // For example, after setTemplate alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // both values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null template both values stay null, so the text and image are bound to
                // null rather than skipped.
                if (template != null) {
                    // read template.guideName
                    templateGuideName = template.getGuideName();
                    // read template.guideTitlePicUrl
                    templateGuideTitlePicUrl = template.getGuideTitlePicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBinding.loadImage(this.coverImage, templateGuideTitlePicUrl);
            TextViewBindingAdapter.setText(this.guideNameView, templateGuideName);
        }
    }

}
