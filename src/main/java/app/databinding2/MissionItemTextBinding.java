package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welranex.cognition.business_mission.R;

/**
 * Layout with no variables: slots 1 and 2 are mapped ids and slot 0 is the root, giving an array
 * of 3.
 */
public class MissionItemTextBinding extends SingleLineItemBinding {
    
    public static final j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vLine, 1);
        sViewsWithIds.put(R.id.tvItem, 2);
    }
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;
    public MissionItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, N(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MissionItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        c0(root);
        I();
    }
    @Override
    public boolean H() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void I() {
        synchronized (this) {
            // Only the full-rebind bit exists, so s() just clears it.
            mDirtyFlags = 1L;
        }
        T();
    }

    @Override
    public boolean O(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void s() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean e0(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
