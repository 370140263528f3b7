/*
 * Binds a mission template tile, a shaped image and a title, to typed fields. It accepts a
 * MissionTemplateBo through setVariable or setMissionTemplate and stores it in the superclass
 * field template. executeBindings reads no variable and only clears the dirty flags, so any text
 * or image has to be set on the views outside this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.mission.MissionTemplateBo;

public class MissionTemplateItemBindingImpl extends MissionTemplateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image and title ids to slots 1 and 2. Slot 0 is the root RelativeLayout, so the
     * array needs 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivItem, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public MissionTemplateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MissionTemplateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. Bit 0x1 would mark the template, but no method
                // here ever sets it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.missionTemplate is accepted. The value is cast to MissionTemplateBo, so a value
        // of another type throws ClassCastException, and any other id returns false.
        if (BR.missionTemplate == variableId) {
            setMissionTemplate((MissionTemplateBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMissionTemplate(MissionTemplateBo MissionTemplate) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.template = MissionTemplate;
    }

    @Override
    public void executeBindings() {
        // No bound expression reads the template, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): missionTemplate
        flag 1 (0x2L): null
    flag mapping end*/
}
