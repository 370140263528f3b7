/*
 * Binds one mission row inside a slide layout. A LinearLayout root holds a SlideLayout, an avatar,
 * section and summary views and a delete area, all mapped by id. The tag ImageView and the task
 * name TextView are bound from a MissionDetailBo. setBo stores the bean in the inherited detail
 * field, raises bit 0x1 and requests a rebind. executeBindings then reads the status and name,
 * shows the tag only when the status equals the PlanStatus.EXPIRED value, and writes the name. No
 * observables are registered, so a row refreshes only through setBo or invalidation.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.home.PlanStatus;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.widget.slide.SlideLayout;

public class MissionDetailItemBinding2 extends SlideMissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The mapped ids take slots 3 to 9. Slots 1 and 2 go to tvTaskName and ivTag, which are
        // bound by expression and have their tags cleared in the constructor.
        VIEW_IDS.put(R.id.slideLayout, 3);
        VIEW_IDS.put(R.id.llRoot, 4);
        VIEW_IDS.put(R.id.tvSection, 5);
        VIEW_IDS.put(R.id.clMale, 6);
        VIEW_IDS.put(R.id.tvSummary, 7);
        VIEW_IDS.put(R.id.ivAvatar, 8);
        VIEW_IDS.put(R.id.rlDelete, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MissionDetailItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, tvTaskName 1, ivTag 2, and the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public MissionDetailItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[9]
            , (SlideLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.ivTag.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTaskName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-invalid bit; together with setBo's 0x1 it forms the 0x3 mask used
                // in executeBindings.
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
            if (BR.bo == variableId) {
                setBo((MissionDetailBo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String taskStatus = null;
        java.lang.String taskName = null;
        // Starts visible and switches to GONE below only when the row is not expired.
        int ivTagVisibility = View.VISIBLE;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionDetailBo bo1 = detail;

        // 0x3 covers both a new bean (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            String expiredValue = PlanStatus.EXPIRED.getValue();
            // A null bean leaves taskStatus and taskName null, so the name view is then given null
            // text.
            if (bo1 != null) {
                taskStatus = bo1.getTaskStatus();
                taskName = bo1.getTaskName();
            }

            // the tag is shown only for expired missions
            boolean isExpired = TextUtils.equals(taskStatus, expiredValue);

            if((dirtyFlags & 0x3L) != 0) {
                if(isExpired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if (!isExpired) {
                ivTagVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in one block because both come from the same bean.
            this.ivTag.setVisibility(ivTagVisibility);
            TextViewBindingAdapter.setText(this.tvTaskName, taskName);
        }
    }

    public void setBo(@Nullable com.welranex.cognition.common.http.bean.mission.MissionDetailBo Bo) {
        this.detail = Bo;
        synchronized(this) {
            // 0x1 alone is enough to enter the 0x3 branches on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bo);
        super.requestRebind();
    }
}
