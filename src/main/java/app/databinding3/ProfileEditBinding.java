/*
 * Binds a profile edit form to a ProfilesFormRequestBo. setProfilesForm stores the form, marks bit
 * 1 and requests a rebind; executeBindings then reads the birth date, class type, relation type
 * and sex code. The three text options receive the birth string and the configuration values of
 * the two ConstantItemBean fields, and the two checked views reflect the sex code. Bit 2 marks a
 * full invalidate, so mask 3 means either trigger rewrites all five views.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;
import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo;

public class ProfileEditBinding extends ProfilesFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Id-mapped views take slots 6 to 13. Slots 1 to 5 are the id-less views that
        // executeBindings writes to, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAvatar, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.etName, 8);
        sViewsWithIds.put(R.id.flBirthday, 9);
        sViewsWithIds.put(R.id.flGrade, 10);
        sViewsWithIds.put(R.id.flIdentity, 11);
        sViewsWithIds.put(R.id.btnSubmit, 12);
        sViewsWithIds.put(R.id.tvGroup, 13);
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameters, so the slots appear out of
        // sequence; each cast must match the view type in that slot or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (EditText) bindings[8]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[7]
                , (CheckedTextView) bindings[5]
                , (TextView) bindings[13]
                , (CheckedTextView) bindings[4]
        );
        // All bits start set, then invalidateAll narrows them to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.optionOneText.setTag(null);
        this.optionTwoText.setTag(null);
        this.optionThreeText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkOne.setTag(null);
        this.checkTwo.setTag(null);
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
        // Returns false for any other id, which tells the caller this layout does not use it.
        if (BR.profilesForm == variableId) {
            setProfilesForm((ProfilesFormRequestBo) variable);
            return true;
        }
        return false;
    }

    public void setProfilesForm(@Nullable ProfilesFormRequestBo profilesForm) {
        this.formRequest = profilesForm;
        synchronized (this) {
            // The bit is marked under the lock shared with executeBindings, so an update made
            // during a pass is kept for the next one.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.profilesForm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String profilesFormBirth = null;
        boolean female = false;
        boolean male = false;
        String classGrade = null;
        String identityType = null;
        final ProfilesFormRequestBo profilesForm = this.formRequest;
        // Values are recomputed only when the form changed or a full rebind is pending. With a
        // null form, every value stays null or false.
        if ((dirtyFlags & 3L) != 0) {
            ConstantItemBean classType = null;
            ConstantItemBean relationType = null;
            String userSex = null;
            if (profilesForm != null) {
                classType = profilesForm.getClassType();
                relationType = profilesForm.getRelationType();
                profilesFormBirth = profilesForm.getBirth();
                userSex = profilesForm.getUserSex();
            }
            // A missing class type or relation type leaves the text null, which clears the
            // matching view.
            classGrade = (classType != null) ? classType.getConfValue() : null;
            if (relationType != null) {
                identityType = relationType.getConfValue();
            }
            // TextUtils.equals accepts null, so a null or other code such as "0" leaves both
            // false. "1" sets male and "2" sets female, and the two are never both true.
            male = TextUtils.equals(userSex, "1");
            female = TextUtils.equals(userSex, "2");
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.optionOneText, profilesFormBirth);
            TextViewBindingAdapter.setText(this.optionTwoText, classGrade);
            TextViewBindingAdapter.setText(this.optionThreeText, identityType);
            // checkOne follows female and checkTwo follows male; for example, code "2" checks
            // checkOne and unchecks checkTwo.
            this.checkOne.setChecked(female);
            this.checkTwo.setChecked(male);
        }
    }
}
