/*
 * Concrete binding for a scheme item layout whose root is a ConstraintLayout holding an image and
 * two texts. The constructor maps the tree into a four-slot array, passes slots 1 to 3 to
 * SchemeItemBaseBinding2 and keeps slot 0 as the root. The binding has no variables or observed
 * fields, so dirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_main.R;
import com.welranex.cognition.common.widget.RoundRectImageView;

public class MostSchemeItemBinding extends SchemeItemBaseBinding2 {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings: the image is slot 1, the name text slot 2 and the create-time
     * text slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.iv_most_scheme_img, 1);
        sViewsWithIds.put(R.id.tv_scheme_name, 2);
        sViewsWithIds.put(R.id.tv_create_time, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Set to -1 at creation and to 1 by invalidateAll, so a rebind is pending; executeBindings
     * resets it to 0.
     */
    public long dirtyFlags = -1;

    public MostSchemeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MostSchemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the image, then the create-time text, then the name text, so
        // slot 3 is passed before slot 2 here.
        super(bindingComponent, root, 0,(RoundRectImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and any value and keeps nothing, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
