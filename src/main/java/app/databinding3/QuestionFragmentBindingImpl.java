/*
 * Binds a fragment layout in which one text view shows the content of the bound question, next to
 * a RecyclerView found by id. setQuestion stores the question, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings takes a snapshot of the flags, clears them
 * and, when either bit is set, reads the question content into the text view. The view-model
 * setter stores its value without setting a flag, so that call alone starts no pass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;

import com.welranex.cognition.business_user.R;

public class QuestionFragmentBindingImpl extends QuestionFragmentBinding    {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is listed, in slot 2. mapBindings fills slot 0 (the root) and slot
        // 1 (the text view) without an entry in this table.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public QuestionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuestionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views lose the tag mapBindings relied on once mapping is finished.
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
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
        // Reads the field once so the null check and the getter act on the same object.
        com.welranex.cognition.common.http.bean.question.QuestionBo questionContentQuestion = question;
        java.lang.String questionQuestionContent = null;

        // Mask 0x5 means the question changed or a full invalidation happened. After setQuestion
        // the flags are 0x1, and 0x1 & 0x5 is nonzero, so the content is read. A null question
        // leaves the content null, and the text view is given null text.
        if ((dirtyFlags & 0x5L) != 0) {


                if (questionContentQuestion != null) {
                    // read question.questionContent
                    questionQuestionContent = questionContentQuestion.getQuestionContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvEmpty, questionQuestionContent);
        }
    }
    public void setQuestion(com.welranex.cognition.common.http.bean.question.QuestionBo Question) {
        this.question = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding, which is itself Observable, are notified before the pass is
        // scheduled.
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    public void setViewModel(com.welranex.cognition.business_user.question.simplytest.QuestionFragmentViewModel Viewmodel) {
        this.viewModel = Viewmodel;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((com.welranex.cognition.common.http.bean.question.QuestionBo) variable);
        }
        else if (BR.questionViewModel == variableId) {
            setViewModel((com.welranex.cognition.business_user.question.simplytest.QuestionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
