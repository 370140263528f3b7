/*
 * Binds a twelve-slot web page layout: slot 0 is the root RelativeLayout kept here, and slots 1 to
 * 11, listed in viewIds, go to the base as its frame, image, title, container, text, progress and
 * guide views. It declares one variable, a CommonWebViewModel, which setVariable accepts under
 * BR.viewModel and setViewModel stores in the base's mViewModel. executeBindings reads no field of
 * that model and only clears dirtyFlags.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;
import com.welranex.cognition.common.webview.view.CommonWebViewModel;
import app.BR;

public class WebViewBinding extends WebViewBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vGuildLine, 1);
        viewIds.put(R.id.frameLayout, 2);
        viewIds.put(R.id.ivBg, 3);
        viewIds.put(R.id.llTitle, 4);
        viewIds.put(R.id.tvBack, 5);
        viewIds.put(R.id.tvTitle, 6);
        viewIds.put(R.id.ivShare, 7);
        viewIds.put(R.id.rlTvRight1, 8);
        viewIds.put(R.id.ivRight1, 9);
        viewIds.put(R.id.tvRight1, 10);
        viewIds.put(R.id.progress, 11);
    }

    // views
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, so vGuildLine at slot 1 is passed last and progress
        // at slot 11 is passed sixth.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) rather than the value 1 used by the bindings that have no
            // variables.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout;
        // an object of the wrong type under BR.viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CommonWebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CommonWebViewModel ViewModel) {
        // Stores the reference in the base's mViewModel; null is accepted.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
