/*
 * Binds an option row whose root LinearLayout and CheckedTextView are held by the
 * OptionItemBinding parent. setVariable routes the option variable to setOption, which stores it
 * in the inherited field. executeBindings only clears the dirty bits, so no view is updated from
 * the option here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.question.QuestionBo;

public class OptionItemBinding2 extends OptionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view has an id; the root takes slot 0 without one, which gives two slots
        // in total.
        sViewsWithIds.put(R.id.tvContent, 1);
    }

    public OptionItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (CheckedTextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // rootLayout is the parent's field, assigned from slot 0 by the super call above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, then schedules a pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than option returns false.
        if (BR.option == variableId) {
            setOption((QuestionBo.Option) variable);
            return true;
        }
        return false;
    }

    public void setOption(@Nullable QuestionBo.Option option) {
        this.option = option;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
