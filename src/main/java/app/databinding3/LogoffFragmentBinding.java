/*
 * Binds the log-off layout to a LogoffViewModel. The code edit text is two-way bound to the
 * model's code LiveData, an image button is shown only while that code is non-empty, and the
 * description shows the model's phone after masking. Pending work is a bit mask in dirtyFlags,
 * which setModel, the LiveData change callbacks and invalidateAll set, and executeBindings
 * consumes on the next rebind. The included header is a child binding that is invalidated, checked
 * and executed along with this one. A click on the image button reaches onItemClick through an
 * ItemClickListener and asks the model to clear its code.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cognition.databinding.CommonBackHeaderBinding;
import app.core.util.StringUtils;
import app.BR;
import app.ui.click3.ItemClickListener;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.logoff.LogoffViewModel;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;

public class LogoffFragmentBinding extends LogoffActivityBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Seven slots: 0 root, 1 description, 2 code field, 3 image button, 4 included header, 5
        // send-code view, 6 next text. The header layout is included into slot 4, under the root
        // in slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"common_back_header_layout"},
                new int[]{4}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.verify_code_send, 5);
        VIEWS_WITH_IDS.put(R.id.tv_next, 6);
    }

    // 1: header, 2: code, 4: phone, 8: view model, 16: full rebind
    public long dirtyFlags;

    public InverseBindingListener nameChangedListener;
    public final LinearLayout headerLayout;
    public final TextView tvDesc;
    public final View.OnClickListener clickCallback;

    public LogoffFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public LogoffFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves slot 0 for the header, slot 1 for the code LiveData and
        // slot 2 for the phone LiveData, matching the cases in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3, (EditText) bindings[2], (CommonBackHeaderBinding) bindings[4], (ImageView) bindings[3], (TextView) bindings[6], (VerifyCodeSendView) bindings[5]);
        this.dirtyFlags = -1L;
        // Runs when the user edits the code field. It reads the field's current text and writes it
        // into the model's code LiveData, and skips the write when the model or that LiveData is
        // null.
        this.nameChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String code = TextViewBindingAdapter.getTextString(LogoffFragmentBinding.this.etCode);

                LogoffViewModel model = LogoffFragmentBinding.this.logoffViewModel;
                boolean modelDefined = model != null;
                if (modelDefined) {
                    MutableLiveData<String> code1 = model.code;
                    boolean codeDefined = code1 != null;
                    if (codeDefined) {
                        code1.setValue(code);
                    }
                }
            }
        };
        this.etCode.setTag(null);
        // Makes the included header a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.titleBar);
        this.ivBack.setTag(null);
        this.headerLayout = ((LinearLayout) bindings[0]);
        this.headerLayout.setTag(null);
        this.tvDesc = ((TextView) bindings[1]);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Id 1 is what onItemClick receives; it is the only listener this binding creates, so
        // onItemClick does not switch on it.
        this.clickCallback = new ItemClickListener(this, 1);
        // Sets bit 16 so that the first rebind fills every view and attaches the text watcher and
        // click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 alone triggers every branch in executeBindings,
            // because each mask tested there (30, 26, 28, 16) includes it.
            dirtyFlags = 16L;
        }
        // The header keeps its own flags, so it must be invalidated separately.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts too, since executeBindings also runs the header's
        // bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 1; a change to a single header property
     * returns false and is ignored.
     */
    public final boolean onChangeHeader(CommonBackHeaderBinding header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local slot 1, which holds the model's code LiveData. It sets bit 2 so that the
     * code field and the button's visibility are refreshed.
     */
    public final boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local slot 2, the model's phone LiveData. It sets bit 4 so that the masked phone
     * text is refreshed.
     */
    public final boolean onChangeHint(MutableLiveData<String> hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local slot index used at registration; an unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonBackHeaderBinding) object, fieldId);
            case 1:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 2:
                return onChangeHint((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the same owner to the header, so LiveData bound inside it is observed under the same
     * lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the log-off view-model id is accepted; any other id returns false.
        if (BR.logoffViewModel == variableId) {
            setModel((LogoffViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel (@Nullable LogoffViewModel Model) {
        this.logoffViewModel = Model;
        synchronized(this) {
            // Bit 8 reruns both the code and the phone branches, because a new model brings
            // different LiveData objects to observe.
            dirtyFlags |= 8L;
        }
        // Tells observers of this binding that the model variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.logoffViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. Changes that arrive during the rebind then
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String logoffViewModelPhone = null;
        int tvCodeVisibility = 0;
        String logoffViewModelCode = null;
        LogoffViewModel logoffViewModel = this.logoffViewModel;
        LiveData<String> logoffViewModelPhone2;
        // Mask 30 = 2+4+8+16: a change to the code, the phone or the model, or a full rebind, all
        // require reading the model.
        if ((dirtyFlags & 30L) != 0) {
            // Mask 26 = 2+8+16: the code changed, a new model was set, or a full rebind.
            if ((dirtyFlags & 26L) != 0) {
                if (logoffViewModel != null) {
                    logoffViewModelPhone2 = logoffViewModel.code;
                } else {
                    logoffViewModelPhone2 = null;
                }
                // Points slot 1 at the current code LiveData, or drops the observer when it is
                // null, so a model swap stops watching the old one.
                updateLiveDataRegistration(1, logoffViewModelPhone2);
                if (logoffViewModelPhone2 != null) {
                    logoffViewModelCode = logoffViewModelPhone2.getValue();
                }
                boolean logoffViewModelCodeIsEmpty = TextUtils.isEmpty(logoffViewModelCode);
                if ((dirtyFlags & 26L) != 0) {
                    if (logoffViewModelCodeIsEmpty) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                // Example: a null model or an empty code gives GONE; a code of "12" gives VISIBLE.
                if (logoffViewModelCodeIsEmpty) {
                    tvCodeVisibility = View.GONE;
                } else {
                    tvCodeVisibility = View.VISIBLE;
                }
            }
            // Mask 28 = 4+8+16: the phone changed, a new model was set, or a full rebind.
            if ((dirtyFlags & 28L) != 0) {
                if (logoffViewModel != null) {
                    logoffViewModelPhone2 = logoffViewModel.phone;
                } else {
                    logoffViewModelPhone2 = null;
                }
                // Slot 2 tracks the phone LiveData, just as slot 1 tracks the code.
                updateLiveDataRegistration(2, logoffViewModelPhone2);
                if (logoffViewModelPhone2 != null) {
                    logoffViewModelPhone = logoffViewModelPhone2.getValue();
                }
                // The masked form, not the raw number, is what reaches the description view.
                logoffViewModelPhone = StringUtils.maskPhone(logoffViewModelPhone);
            }
        }
        if ((dirtyFlags & 26L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps this from looping with the inverse listener.
            TextViewBindingAdapter.setText(this.etCode, logoffViewModelCode);
            this.ivBack.setVisibility(tvCodeVisibility);
        }
        if ((dirtyFlags & 16L) != 0) {
            // Attached only on a full rebind. The watcher feeds nameChangedListener, which copies
            // typed text into the model.
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, nameChangedListener);
            this.ivBack.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 28L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, logoffViewModelPhone);
        }
        // Runs the header's pending bindings after this binding's own, keeping the two in step.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int id, View fragment) {
        // Any click clears the model's code; a null model makes the click a no-op.
        LogoffViewModel logoffViewModel = this.logoffViewModel;
        final boolean value = logoffViewModel != null;
        if (value) {
            logoffViewModel.clearCode();
        }
    }

}
