/*
 * Binds a figure item layout whose only data-driven view is the title label, which shows the title
 * of the FigureBo given to setFigure or setVariable. A setter call stores the figure, raises flag
 * 0x1 and requests a rebind. executeBindings then takes the flags, resets them to zero under the
 * lock and, when either flag is up, reads the title and writes it to the label. The constructor
 * calls invalidateAll, so the first pass always writes the title, which is null when no figure has
 * been set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;

public class FigureItemBinding extends FigureItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 2 to 6 are found by id. Slot 0 is the root, and slot 1, the title label, is not in
        // this map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.llRoot, 2);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.ivItem, 3);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.llChoice, 4);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvCurrentStr, 5);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvLevel, 6);
    }
    // views
    public final FrameLayout rootFrame;

    // dirty flag
    public  long dirtyFlags = -1;
    public FigureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public FigureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base parameters as follows: 3 avatar, 4 choice layout, 2 inner root, 5
        // current label, 6 level label and 1 title.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // The title label's tag is cleared along with the root's, since it is the one view this
        // binding writes to.
        this.titleView.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first executeBindings pass run even if no figure is ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the figure id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.figure == variableId) {
            setFigure((com.welranex.cognition.common.http.bean.profiles.FigureBo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFigure(com.welranex.cognition.common.http.bean.profiles.FigureBo Figure) {
        this.mFigure = Figure;
        synchronized(this) {
            // OR-ing keeps the 0x2 bit if the first pass has not run yet; for example, 0x2 | 0x1
            // gives 0x3.
            dirtyFlags |= 0x1L;
        }
        // Property listeners are told about the new figure before the rebind is scheduled.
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
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // rest of this method therefore raises a new flag and schedules another pass instead
            // of having its flag cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String figureTitle = null;
        com.welranex.cognition.common.http.bean.profiles.FigureBo figure = this.mFigure;

        // Mask 0x3 covers both the figure flag and the initial flag, so either one triggers
        // reading the title. A null figure leaves figureTitle null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (figure != null) {
                    // read figure.title
                    figureTitle = figure.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is written only when a flag was set. A pass with no pending flags leaves
            // the label as it was.
            TextViewBindingAdapter.setText(this.titleView, figureTitle);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): figure
        flag 1 (0x2L): null
    flag mapping end*/
}
