/*
 * Binds the question guide layout. On a full rebind it reads the stored user through UserUtils,
 * loads the avatar image from the user's icon path, shows a greeting built from the user name, and
 * attaches click listeners to the avatar text view and the finish text. Both listeners are
 * ItemClickListener instances that call back into onItemClick with ids 2 and 1, mapped to the view
 * model's emitDone and requestClosePage. setModel stores the model and requests a rebind, but no
 * view is bound to model values, so the model matters only when a click arrives.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.list.base.ImageLoader;
import app.ui.click3.ItemClickListener;
import app.util.UserUtils;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.question.guide.QuestionGuideViewModel;

public class QuestionGuideFragmentBinding extends QuestionGuideBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 5 to 10 are found by id. Slots 0 to 4 (root, finish text, avatar image, greeting
        // and avatar text) are located through their binding tags, giving the 11 slots passed to
        // mapBindings.
        VIEWS_WITH_IDS.put(R.id.llUserInfo, 5);
        VIEWS_WITH_IDS.put(R.id.flBtm, 6);
        VIEWS_WITH_IDS.put(R.id.seek_progress, 7);
        VIEWS_WITH_IDS.put(R.id.iv_finish_icon, 8);
        VIEWS_WITH_IDS.put(R.id.tv_login_success, 9);
        VIEWS_WITH_IDS.put(R.id.tvStatistic, 10);
    }

    public long dirtyFlags;

    public final View.OnClickListener clickAvatar;
    public final ScrollView rootView;
    public final View.OnClickListener clickFinish;
    public final ImageView ivAvatar;
    public final TextView tvGreeting;

    public QuestionGuideFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    public QuestionGuideFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: no observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (FrameLayout) bindings[6], (ImageView) bindings[8], (LinearLayout) bindings[5], (SeekBar) bindings[7], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[10]);
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.rootView = ((ScrollView) bindings[0]);
        this.rootView.setTag(null);
        this.ivAvatar = ((ImageView) bindings[2]);
        this.ivAvatar.setTag(null);
        this.tvGreeting = ((TextView) bindings[3]);
        this.tvGreeting.setTag(null);
        this.tvFinish.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are the cases onItemClick switches on; swapping them would swap the avatar
        // and finish actions.
        this.clickAvatar = new ItemClickListener(this, 2);
        this.clickFinish = new ItemClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind and is the only bit executeBindings acts on.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the guide view-model id is accepted; any other id returns false without touching
        // the model.
        if (BR.questionGuideViewModel == variableId) {
            setModel((QuestionGuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel (@Nullable QuestionGuideViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 1 makes hasPendingBindings report work, but executeBindings does nothing for it
            // alone.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.questionGuideViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set during the rebind are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String UserName = null;
        UserBean user = null;
        java.lang.String UserIconPath = null;
        java.lang.String tvGreetingAndUserName = null;
        // greeting and avatar come from the stored user, bound only on a full rebind
        if ((dirtyFlags & 2) != 0) {
            // The user is read afresh on every full rebind; a null user leaves the name and the
            // icon path null.
            user = UserUtils.getUser();
            if (user != null) {
                UserName = user.getUserName();
                UserIconPath = user.getIconPath();
            }
            // The greeting is the fixed prefix followed by the user name.
            tvGreetingAndUserName = "Hi，" + UserName;
        }
        // Listeners and views are set only on a full rebind, never on a model change.
        if ((dirtyFlags & 2) != 0) {
            this.avatarView.setOnClickListener(this.clickAvatar);
            // ImageLoader receives the path as it stands, including null when there is no user.
            ImageLoader.loadImage(this.ivAvatar, UserIconPath);
            TextViewBindingAdapter.setText(this.tvGreeting, tvGreetingAndUserName);
            this.tvFinish.setOnClickListener(this.clickFinish);
        }
    }

    @Override
    public final void onItemClick(int id, View fragment) {
        // A click from the avatar marks the guide done. A click on finish closes the screen. A
        // null model ignores both.
        switch (id) {
            case 2:
                QuestionGuideViewModel viewModel = this.viewModel;

                boolean value = viewModel != null;
                if (value) {
                    viewModel.emitDone();
                }
                break;
            case 1:
                // Held as BaseViewModel because requestClosePage is reached through that type; it
                // is the same view model object.
                BaseViewModel baseViewModel = this.viewModel;

                value = baseViewModel != null;
                if (value) {
                    baseViewModel.requestClosePage();
                }
                break;
        }
    }
}
