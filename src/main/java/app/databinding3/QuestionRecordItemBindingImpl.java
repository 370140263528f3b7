/*
 * Binds a row to a QuestionRecordBo by showing the record's content in tvQuestion. setRecord
 * stores the record and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings writes the
 * text when either bit is set. The other views are only handed to QuestionRecordItemBinding.
 * Nothing is observed, so changes inside a record that is already set appear only after setRecord
 * is called again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo;

import app.BR;

public class QuestionRecordItemBindingImpl extends QuestionRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids for views without expressions; indexes 2 to 4 must match the casts below, with 0 as
        // the root.
        sViewsWithIds.put(R.id.llTimeLine, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.vLine, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // Standard Constructor
    public QuestionRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // Fast Path ViewDataBinding Constructor
    public QuestionRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvQuestion is the view executeBindings writes, so the tag it received at inflation is
        // cleared as well.
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.record is the only accepted id; others return false.
        if (BR.record == variableId) {
            setRecord((QuestionRecordBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable QuestionRecordBo Record) {
        // questionRecord is inherited and read back in executeBindings.
        this.questionRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a later setRecord call schedules its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionRecordBo Record = this.questionRecord;
        java.lang.String recordContent = null;
        // Example: setRecord(null) sets 0x1; 0x1 & 0x3 is non-zero, recordContent stays null and
        // tvQuestion gets null text, and the first pass after invalidateAll (0x2) runs the same
        // way.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Record != null) {
                // read Record.content
                recordContent = Record.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, recordContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
