/*
 * Shows a QuestionRecordBo's content in the tvQuestion view of a record item. setItem, reached
 * through setVariable with the item id, stores the bean in questionRecord and sets bit 0x1. It
 * then notifies property observers and requests a rebind. executeBindings copies and clears the
 * flags under the lock, and it rewrites the text when bit 0x1 or the invalidateAll bit 0x2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo;

public class QuestionRecordItemBinding2 extends QuestionRecordItemBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 hold the views with ids. Slot 1 has no entry here, so mapBindings finds
        // that view by its tag.
        sViewsWithIds.put(R.id.llTimeLine, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.vLine, 4);
    }

    public final RelativeLayout rootLayout;


    /**
     * Bit 0x1 is for the item and bit 0x2 is for a full rebind. Starting at -1 keeps all bits set
     * until the first pass.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (BR.item == variableId) {
            setItem((QuestionRecordBo) variable);
        } else {
            return false;
        }
        return true;
    }


    public void setItem(QuestionRecordBo item) {
        this.questionRecord = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentItem = null;
        QuestionRecordBo item = this.questionRecord;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the content
        // is reread. A null item leaves contentItem null, and the view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                contentItem = item.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestion, contentItem);
        }
    }

    public QuestionRecordItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root, slot 1 is the tagged view and slots 2 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public QuestionRecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[4]

        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);


        this.tvQuestion.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

}
