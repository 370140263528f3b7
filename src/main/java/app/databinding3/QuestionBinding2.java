/*
 * Keeps the question screen's navigation controls in step with a QuestionViewModel. setViewModel
 * and the LiveData observers registered in executeBindings set bits in mDirtyFlags.
 * executeBindings snapshots those bits, recomputes the question index, node count and selection
 * count, and shows, hides or enables the controls that depend on them. The included back-header
 * binding acts as a child: invalidation, pending checks, the lifecycle owner and execution are
 * passed on to it.
 */
package app.databinding3;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;
import app.ui.click3.ItemClickListener;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.question.simplytest.QuestionViewModel;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import com.welranex.cognition.common.http.bean.question.QuestionBo;
import com.welranex.cognition.common.http.bean.question.QuestionIndexBo;

import java.util.HashMap;
import java.util.List;

/**
 * Binds the question screen to a QuestionViewModel and routes the three click listeners back
 * through onItemClick by source id.
 */
public class QuestionBinding2 extends QuestionBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallbackRefresh;
    @Nullable
    public final View.OnClickListener mCallbackPrev;
    @Nullable
    public final View.OnClickListener mCallbackNext;
    // Bits 1-16: observed fields, 32: view model, 64: full rebind
    public long mDirtyFlags;

    static {
        // The include sits inside the view in slot 1 and its binding is stored in slot 6. Nine
        // slots cover the root, five id-less views, the include and two id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"common_back_header_layout"}, new int[]{6}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIndex, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public QuestionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public QuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observer ids 0 to 4, matching the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (CommonBackHeaderBinding) bindings[6]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[7]
                , (View) bindings[4]
                , (ViewPager2) bindings[8]
        );
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the included binding to this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.stateView);
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Source ids 1-3 must match the cases in onItemClick; changing one without the other silently
        // drops the click.
        this.mCallbackRefresh = new ItemClickListener(this, 3);
        this.mCallbackPrev = new ItemClickListener(this, 1);
        this.mCallbackNext = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so this returns true even when this binding has
        // no dirty bits.
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but every mask tested in executeBindings includes
            // 64, so all views are recomputed and the click listeners are attached.
            this.mDirtyFlags = 64L;
        }
        this.stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            // Case numbers are local field ids: 0 is the header binding, and 1 to 4 are the
            // LiveData registered in executeBindings under the same ids.
            case 0:
                result = onChangeIncludeBar((CommonBackHeaderBinding) object, fieldId);
                break;
            case 1:
                result = onChangeViewModelAnswers((MutableLiveData<HashMap<String, List<String>>>) object, fieldId);
                break;
            case 2:
                result = onChangeViewModelIndex((MutableLiveData<QuestionIndexBo>) object, fieldId);
                break;
            case 3:
                result = onChangeViewModelNodes((MutableLiveData<List<NodeBo<Object>>>) object, fieldId);
                break;
            case 4:
                result = onChangeViewModelCanNext((MutableLiveData<Boolean>) object, fieldId);
                break;
        }
        return result;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        QuestionViewModel viewModel_;
        // When the view model is null, each click is a no-op.
        switch (sourceId) {
            case 1:
                viewModel_ = this.viewModel;
                if (viewModel_ != null) {
                    viewModel_.previousQuestion(0L);
                    break;
                }
                break;
            case 2:
                viewModel_ = this.viewModel;
                if (viewModel_ != null) {
                    viewModel_.previousQuestion(0L);
                    break;
                }
                break;
            // Source 3 is the listener attached to subtitleText, whose enabled state
            // executeBindings takes from getSubmitEnabled.
            case 3:
                viewModel_ = this.viewModel;
                if (viewModel_ != null) {
                    viewModel_.advanceOrSubmit();
                    break;
                }
                break;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding gets the same lifecycle owner.
        this.stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((QuestionViewModel) variable);
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeBar(CommonBackHeaderBinding includeBar, int fieldId) {
        // Only a whole-object change marks the bit. Returning true lets ViewDataBinding schedule a
        // rebind, and any other field id is ignored; the four methods below follow the same
        // pattern with bits 2, 4, 8 and 16.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAnswers(MutableLiveData<HashMap<String, List<String>>> viewModelAnswers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIndex(MutableLiveData<QuestionIndexBo> viewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelNodes(MutableLiveData<List<NodeBo<Object>>> viewModelNodes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCanNext(MutableLiveData<Boolean> viewModelCanNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable QuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 appears in every mask executeBindings tests except the plain 64 check, so a
            // new view model re-reads all its LiveData and re-registers the observers.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final QuestionViewModel viewModel = this.viewModel;
        boolean isFirstQuestion = false;
        boolean isLastAndAnswered = false;
        boolean viewModelCanNextValue = false;
        int progressViewVisibility = 0;
        int imageViewVisibility = 0;
        int progressLayoutVisibility = 0;
        int titleVisibility = 0;
        // 126 is the sum of bits 2 to 64, so any change other than a header-only change triggers
        // recomputation.
        if ((dirtyFlags & 126L) != 0) {
            // 110 covers answers, index, nodes, view model and full rebind; the submit-enabled
            // LiveData is handled separately below.
            if ((dirtyFlags & 110L) != 0) {
                MutableLiveData<HashMap<String, List<String>>> viewModelAnswers = null;
                QuestionBo currentQuestion = null;
                MutableLiveData<QuestionIndexBo> viewModelPageIndex = null;
                MutableLiveData<List<NodeBo<Object>>> viewModelQuestionNodes = null;
                if (viewModel != null) {
                    viewModelAnswers = viewModel.getSelectedOptions();
                    currentQuestion = viewModel.getCurrentQuestion();
                    viewModelPageIndex = viewModel.getPageIndex();
                    viewModelQuestionNodes = (MutableLiveData) viewModel.getQuestionNodes();
                }
                // Registering a null LiveData drops the previous observer for that id, so clearing
                // or replacing the view model stops updates from the old values.
                updateLiveDataRegistration(1, viewModelAnswers);
                updateLiveDataRegistration(2, viewModelPageIndex);
                updateLiveDataRegistration(3, viewModelQuestionNodes);
                HashMap<String, List<String>> answers = (viewModelAnswers != null) ? viewModelAnswers.getValue() : null;
                String questionId = (currentQuestion != null) ? currentQuestion.getQuestionId() : null;
                QuestionIndexBo pageIndex = (viewModelPageIndex != null) ? viewModelPageIndex.getValue() : null;
                List<NodeBo<Object>> nodes = (viewModelQuestionNodes != null) ? viewModelQuestionNodes.getValue() : null;
                List<String> values = null;
                if (answers != null) {
                    // The current question's selection list is looked up by question id; a missing
                    // id or entry gives null and a count of 0.
                    values = answers.get(questionId);
                }
                // With no view model or values, index and counts default to 0, so the screen
                // counts as the first question and not the last.
                int index = (pageIndex != null) ? pageIndex.getIndex() : 0;
                int nodeCount = (nodes != null) ? nodes.size() : 0;
                int selectCount = (values != null) ? values.size() : 0;
                isFirstQuestion = index == 0;
                if ((dirtyFlags & 110L) != 0) {
                    dirtyFlags |= (isFirstQuestion ? 1024L : 512L);
                }
                boolean hasSelection = selectCount > 0;
                // index is zero-based, so with 5 nodes the last question is index 4.
                boolean isLastQuestion = (index + 1) == nodeCount;
                if ((dirtyFlags & 98L) != 0) {
                    dirtyFlags |= hasSelection ? 16384L : 8192L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE; subtitleText stays hidden until the
                // current question has at least one selected option.
                progressViewVisibility = (((dirtyFlags & 98L) != 0) && !hasSelection) ? 8 : 0;
                isLastAndAnswered = isLastQuestion & hasSelection;
                if ((dirtyFlags & 110L) != 0) {
                    dirtyFlags |= isLastAndAnswered ? 256L : 128L;
                }
                // iconImage is shown only on the last question once it has a selection, for
                // example index 4 of 5 with one option chosen.
                imageViewVisibility = isLastAndAnswered ? 0 : 8;
                if ((dirtyFlags & 102L) != 0) {
                    // For index 2 with a selection this is true and the divider becomes visible;
                    // on the first question, or with nothing selected, it is hidden.
                    boolean answeredAfterFirst = hasSelection & (index > 0);
                    if ((dirtyFlags & 102L) != 0) {
                        dirtyFlags |= answeredAfterFirst ? 4096L : 2048L;
                    }
                    progressLayoutVisibility = answeredAfterFirst ? 0 : 8;
                }
            }
            if ((dirtyFlags & 112L) != 0) {
                MutableLiveData<Boolean> viewModelCanNext = null;
                if (viewModel != null) {
                    viewModelCanNext = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(4, viewModelCanNext);
                viewModelCanNextValue = ViewDataBinding.safeUnbox((viewModelCanNext != null) ? viewModelCanNext.getValue() : null);
            }
        }
        if ((dirtyFlags & 110L) != 0) {
            // This overwrites isLastAndAnswered after imageViewVisibility has been computed, so
            // the first question hides titleText without affecting iconImage. For example, index 0
            // hides the title, index 2 of 5 shows it, and index 4 of 5 with a selection hides it.
            if (isFirstQuestion) {
                isLastAndAnswered = true;
            }
            if ((dirtyFlags & 110L) != 0) {
                dirtyFlags |= isLastAndAnswered ? 65536L : 32768L;
            }
            titleVisibility = isLastAndAnswered ? 8 : 0;
        }
        // Listeners are attached only on a full rebind because they are created once in the
        // constructor and never change.
        if ((dirtyFlags & 64L) != 0) {
            this.titleText.setOnClickListener(this.mCallbackNext);
            this.subtitleText.setOnClickListener(this.mCallbackRefresh);
            this.iconImage.setOnClickListener(this.mCallbackPrev);
        }
        if ((dirtyFlags & 110L) != 0) {
            this.titleText.setVisibility(titleVisibility);
            this.iconImage.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 112L) != 0) {
            // A null LiveData or null value unboxes to false, which disables the view.
            this.subtitleText.setEnabled(viewModelCanNextValue);
        }
        if ((dirtyFlags & 98L) != 0) {
            this.subtitleText.setVisibility(progressViewVisibility);
        }
        if ((dirtyFlags & 102L) != 0) {
            this.divider.setVisibility(progressLayoutVisibility);
        }
        // The included binding's pending bindings run after this binding's own views are updated.
        executeBindingsOn(this.stateView);
    }
}
