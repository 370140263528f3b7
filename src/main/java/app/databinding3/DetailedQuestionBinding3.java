/*
 * Binds a question-detail layout to a DetailedQuestionViewModel. Each observed LiveData, the
 * included header and a new view model set their own bit in dirtyFlags. executeBindings() later
 * takes and clears those bits, recomputes only the values whose inputs changed, and updates the
 * visibility and enabled state of the navigation views. The view model's LiveData values are
 * registered under local ids 0, 1, 2, 4 and 5, and id 3 belongs to the included back header. That
 * header is invalidated, given the lifecycle owner and executed together with this binding. Clicks
 * on the four bound views return through ItemClickListener into onItemClick(), which maps each
 * listener id to a view-model call.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;
import app.ui.click3.ItemClickListener;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionViewModel;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import com.welranex.cognition.common.http.bean.question.QuestionBo;
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo;
import com.welranex.cognition.common.http.bean.question.QuestionIndexBo;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the click callback itself so the four listeners built in the constructor can call
 * back into it with their numeric id.
 */
public class DetailedQuestionBinding3 extends DetailedQuestionBinding2 implements ItemClickListener.OnItemClickCallback {

    /**
     * Describes one include: inside binding slot 1, the common back header layout is bound into
     * slot 7, and 10 is the slot count also passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views with no expressions are located by resource id: tvIndex lands in slot 8 and viewPager
     * in slot 9.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Each listener carries a fixed id, 1 to 4 in the order of its name, which onItemClick()
     * switches on.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener fourthClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener secondClickListener;
    // bits 0x1-0x20 mark the observed fields, 0x40 the view model, 0x80 a full rebind
    public long dirtyFlags;
    /**
     * Slot 0 of the mapped array, the layout root.
     */
    public final LinearLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1,
                new String[]{"common_back_header_layout"},
                new int[]{7},
                new int[]{R.layout.common_back_header_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tvIndex, 8);
        VIEW_ID_MAP.put(R.id.viewPager, 9);
    }

    /**
     * Maps the inflated hierarchy into a 10-slot array of views and the included binding, then
     * delegates to the array constructor.
     */
    public DetailedQuestionBinding3(androidx.databinding.DataBindingComponent component, View root) {
        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    public DetailedQuestionBinding3(androidx.databinding.DataBindingComponent component,
                                    View root,
                                    Object[] mViewBindingVariables) {
        // 6 is the number of local observable field ids (0 to 5) that onFieldChange() dispatches,
        // and each array slot is cast to the matching superclass view field.
        super(component,
                root,
                6,
                (TextView) mViewBindingVariables[3],
                (TextView) mViewBindingVariables[6],
                (TextView) mViewBindingVariables[5],
                (CommonBackHeaderBinding) mViewBindingVariables[7],
                (ImageView) mViewBindingVariables[2],
                (RelativeLayout) mViewBindingVariables[1],
                (TextView) mViewBindingVariables[8],
                (View) mViewBindingVariables[4],
                (ViewPager2) mViewBindingVariables[9]);
        // All bits set until invalidateAll() narrows this to the full-rebind bit, so the first pass of executeBindings()
        // evaluates every expression.
        dirtyFlags = -1;
        // Clears each bound view's layout tag now that mapBindings has located it.
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        thirdTextView.setTag(null);
        // Registers the included header as a child binding of this one.
        setContainedBinding(backHeader);
        imageView.setTag(null);
        rootLayout = (LinearLayout) mViewBindingVariables[0];
        rootLayout.setTag(null);
        pagerContainer.setTag(null);
        separatorView.setTag(null);
        setRootTag(root);
        // Which view gets which listener is decided in executeBindings(), not here.
        firstClickListener = new ItemClickListener(this, 1);
        fourthClickListener = new ItemClickListener(this, 4);
        thirdClickListener = new ItemClickListener(this, 3);
        secondClickListener = new ItemClickListener(this, 2);
        // invalidateAll() calls into backHeader, so it can only run after the superclass
        // constructor has assigned that field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any of this binding's own bits are set or the header has work of its
        // own, and the lock guards only the read of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (backHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because 0x80 alone is enough: every mask in
            // executeBindings() includes it.
            dirtyFlags = 0x80L;
        }
        backHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int pFieldId, Object pObject, int pField) {
        // The ids match the registration slots: 0 nodes, 1 matched category, 2 next-enabled flag,
        // 3 back header, 4 page index, 5 answer map. A true result makes the library schedule a
        // rebind.
        switch (pFieldId) {
            case 0:
                return onNodeListChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            case 1:
                return onCategoryChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            case 4:
                return onQuestionIndexChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            case 5:
                return onAnswerMapChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            case 3:
                return onBackHeaderChanged((CommonBackHeaderBinding) pObject, pField);
            case 2:
                return onFlagChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Passes the same owner down so LiveData bound inside the header follows the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.backHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int i_3, Object object) {
        boolean ret = true;
        if (BR.viewModel == i_3) {
            setViewModel((DetailedQuestionViewModel) object);
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public final void onItemClick(int i, View v) {
        boolean flag = false;
        switch (i) {
            case 1:
                DetailedQuestionViewModel model = viewModel;
                if (model != null) {
                    flag = true;
                }
                if (flag) {
                    model.prevPage(0L);
                    return;
                }
                break;
            case 2:
                DetailedQuestionViewModel model_ = viewModel;
                if (model_ != null) {
                    flag = true;
                }
                if (flag) {
                    model_.prevPage(0L);
                    return;
                }
                break;
            case 3:
                DetailedQuestionViewModel model__ = viewModel;
                if (model__ != null) {
                    flag = true;
                }
                if (flag) {
                    model__.goNext();
                    return;
                }
                break;
            case 4:
                DetailedQuestionViewModel model___ = viewModel;
                if (model___ != null) {
                    flag = true;
                }
                if (flag) {
                    model___.submitAndSelectCategory();
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only a whole-value change (BR._all) marks 0x20. Any other field id returns false, so no
     * rebind is queued.
     */
    public final boolean onAnswerMapChanged(androidx.lifecycle.MutableLiveData<HashMap<String, List<String>>> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10 for a whole-value change of the page index.
     */
    public final boolean onQuestionIndexChanged(androidx.lifecycle.MutableLiveData<QuestionIndexBo> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long _dirty;
        synchronized (this) {
            _dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        DetailedQuestionViewModel vm = viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE, the two visibility values used throughout.
        int hiddenVisibility = 8;
        int nodeCount;
        boolean noCategory;
        boolean hasCategory;
        boolean isFirst;
        int nextIndex;
        boolean hasAnswers;
        boolean lastAnswered;
        int separatorVisibility;
        int secondVisibility;
        int imageVisibility;
        boolean thirdEnabled;

        // 0xF7 is every bit except 0x8, so a change inside the back header alone reaches only
        // executeBindingsOn(backHeader) at the end.
        if (((0xF7L & _dirty) != 0)) {
            // 0xF3 covers nodes, category, page index, answer map, view model and full rebind,
            // which are all the inputs of the visibility rules below.
            long listDirty = _dirty & 0xF3L;
            if (listDirty != 0L) {
                LiveData nodeData;
                LiveData categoryData;
                QuestionBo question;
                LiveData indexData;
                LiveData answerData;
                if (vm != null) {
                    nodeData = vm.getQuestionNodes();
                    categoryData = vm.getMatchedCategory();
                    question = vm.currentQuestion();
                    indexData = vm.getPageIndex();
                    answerData = vm.getAnswerMap();
                } else {
                    nodeData = null;
                    categoryData = null;
                    indexData = null;
                    answerData = null;
                    question = null;
                }

                // Re-registering each LiveData under its fixed id moves observation to the current
                // view model's instance, and a null unregisters that slot.
                updateLiveDataRegistration(0, nodeData);
                updateLiveDataRegistration(1, categoryData);
                updateLiveDataRegistration(4, indexData);
                updateLiveDataRegistration(5, answerData);

                List nodes = null;
                if (nodeData != null) {
                    nodes = (List) nodeData.getValue();
                }
                QuestionCategoryBo category = null;
                if (categoryData != null) {
                    category = (QuestionCategoryBo) categoryData.getValue();
                }
                String qid = null;
                if (question != null) {
                    qid = question.getQuestionId();
                }
                QuestionIndexBo indexBo = null;
                if (indexData != null) {
                    indexBo = (QuestionIndexBo) indexData.getValue();
                }
                HashMap answerMap = null;
                if (answerData != null) {
                    answerMap = (HashMap) answerData.getValue();
                }

                nodeCount = 0;
                if (nodes != null) {
                    nodeCount = nodes.size();
                }

                noCategory = category == null;
                hasCategory = category != null;
                if (listDirty != 0L) {
                    // Bits from 0x100 upward are not input flags; they record which side of each
                    // condition was taken. Only 0x100000 (category present) is read again, for
                    // notLastWithCategory.
                    _dirty |= noCategory ? 0x200000L : 0x100000L;
                }

                int index = 0;
                if (indexBo != null) {
                    index = indexBo.getIndex();
                }

                // Answers are looked up by the current question's id, so a null map, null id or
                // missing entry leaves answers null and answerSize 0.
                List answers = null;
                if (answerMap != null) {
                    answers = (List) answerMap.get(qid);
                }

                // 0xF1 leaves out the category bit because whether this is the first question
                // depends only on the page index and its sources.
                long firstDirty = _dirty & 0xF1L;
                if (firstDirty != 0L) {
                    isFirst = index == 0;
                    if (firstDirty != 0L) {
                        _dirty |= isFirst ? 0x20000L : 0x10000L;
                    }
                } else {
                    isFirst = false;
                }

                // With 5 nodes and index 4, nextIndex is 5 and isLast is true, while index 3 gives
                // false. With no view model, index 0 and nodeCount 0 give nextIndex 1, so isLast
                // is false.
                nextIndex = index + 1;
                int answerSize = 0;
                if (answers != null) {
                    answerSize = answers.size();
                }
                boolean isLast = nextIndex == nodeCount;
                hasAnswers = answerSize > 0;

                long imageDirty = _dirty & 0xF1L;
                if (imageDirty != 0L) {
                    // The image shows only on the last question once it has at least one answer.
                    lastAnswered = isLast & hasAnswers;
                    if (imageDirty != 0L) {
                        _dirty |= lastAnswered ? 0x2000L : 0x1000L;
                    }
                    imageVisibility = lastAnswered ? 0 : 8;
                } else {
                    lastAnswered = false;
                    imageVisibility = 0;
                }

                // The second text needs the last question, an answer and a matched category. For
                // example, index 4 of 5 with two answers and a category gives VISIBLE, while
                // without a category it stays GONE.
                boolean showSecond = hasAnswers & isLast & hasCategory;
                if (((0xF3L & _dirty) != 0)) {
                    _dirty |= showSecond ? 0x80000L : 0x40000L;
                }
                secondVisibility = showSecond ? 0 : 8;

                long separatorDirty = _dirty & 0xF0L;
                if (separatorDirty != 0L) {
                    // The separator shows once past the first question if the current question has
                    // an answer, and 0xF0 omits nodes and category because neither feeds it.
                    boolean pastFirst = (index > 0) & hasAnswers;
                    if (separatorDirty != 0L) {
                        _dirty |= pastFirst ? 0x8000L : 0x4000L;
                    }
                    separatorVisibility = pastFirst ? 0 : 8;
                } else {
                    separatorVisibility = 0;
                }
            } else {
                // When no list input changed, these defaults satisfy Java's definite-assignment
                // rule and are never applied, because every setter below is gated by a mask that
                // is then clear.
                nodeCount = 0;
                hasCategory = false;
                separatorVisibility = 0;
                hasAnswers = false;
                nextIndex = 0;
                isFirst = false;
                noCategory = false;
                secondVisibility = 0;
                lastAnswered = false;
                imageVisibility = 0;
            }
            // 0xC4 is the next-enabled flag, view model and full rebind. safeUnbox turns a missing
            // or null value into false, which disables the third text.
            if (((0xC4L & _dirty) != 0)) {
                LiveData enabledData;
                if (vm != null) {
                    enabledData = vm.getNextEnabled();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(2, enabledData);
                thirdEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                thirdEnabled = false;
            }
        } else {
            thirdEnabled = false;
            nodeCount = 0;
            hasCategory = false;
            separatorVisibility = 0;
            hasAnswers = false;
            nextIndex = 0;
            secondVisibility = 0;
            isFirst = false;
            noCategory = false;
            lastAnswered = false;
            imageVisibility = 0;
        }

        // True only when the category-present branch bit was set in this pass, the current
        // question is not the last, and a category exists.
        boolean notLastWithCategory = ((0x100000L & _dirty) != 0) && nextIndex != nodeCount && hasCategory;

        long textDirty = _dirty & 0xF1L;
        int firstVisibility;
        if (textDirty != 0L) {
            // the first text is also hidden on the first question
            if (isFirst) {
                // Reusing lastAnswered is possible only because imageVisibility was already fixed
                // above. Doing this earlier would also show the image on the first question.
                lastAnswered = true;
            }
            if (textDirty != 0L) {
                _dirty |= lastAnswered ? 2048L : 1024L;
            }
            // The first text is GONE on the first question or on an answered last one; for
            // example, index 2 of 5 keeps it VISIBLE.
            firstVisibility = lastAnswered ? 8 : 0;
        } else {
            firstVisibility = 0;
        }

        long thirdDirty = _dirty & 0xF3L;
        int thirdVisibility;
        if (thirdDirty != 0L) {
            // The third text needs an answer plus either no category or a category with questions
            // left. For example, 5 nodes, index 2, one answer and a category give VISIBLE, and at
            // index 4 the second text shows instead.
            boolean showThird = (noCategory || notLastWithCategory) && hasAnswers;
            if (thirdDirty != 0L) {
                _dirty |= showThird ? 512L : 256L;
            }
            thirdVisibility = showThird ? 0 : hiddenVisibility;
        } else {
            thirdVisibility = 0;
        }

        // Listeners are final, so attaching them on a full rebind is enough. The image and first
        // text go back a page, the second text submits, and the third text goes next.
        if (((0x80L & _dirty) != 0)) {
            firstTextView.setOnClickListener(secondClickListener);
            secondTextView.setOnClickListener(fourthClickListener);
            thirdTextView.setOnClickListener(thirdClickListener);
            imageView.setOnClickListener(firstClickListener);
        }
        if (((_dirty & 0xF1L) != 0)) {
            firstTextView.setVisibility(firstVisibility);
            imageView.setVisibility(imageVisibility);
        }
        if (((_dirty & 0xF3L) != 0)) {
            secondTextView.setVisibility(secondVisibility);
            thirdTextView.setVisibility(thirdVisibility);
        }
        // The enabled state is written only when the flag, the view model or a full rebind is
        // dirty.
        if (((_dirty & 0xC4L) != 0)) {
            thirdTextView.setEnabled(thirdEnabled);
        }
        if (((_dirty & 0xF0L) != 0)) {
            separatorView.setVisibility(separatorVisibility);
        }
        // Runs the header's pending bindings in the same pass, whatever this binding's own bits
        // were.
        ViewDataBinding.executeBindingsOn(backHeader);
    }

    /**
     * Marks 0x2 for a whole-value change of the matched category.
     */
    public final boolean onCategoryChanged(androidx.lifecycle.MutableLiveData<QuestionCategoryBo> observable, int index) {
        if (index == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1 for a whole-value change of the node list.
     */
    public final boolean onNodeListChanged(androidx.lifecycle.MutableLiveData<List<NodeBo<Object>>> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4 for a whole-value change of the next-enabled flag.
     */
    public final boolean onFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8 when the included header reports a change, which only reruns the header's
     * bindings.
     */
    public final boolean onBackHeaderChanged(CommonBackHeaderBinding binding, int _field) {
        if (_field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(DetailedQuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask of executeBindings(), so a new view model re-registers all its
            // LiveData and recomputes every view.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
