/*
 * Fills the profile form's views from one ProfilesFormRequestBo: the title, the avatar path, the
 * birthday, the grade and identity labels taken from their confValue, and which sex option is
 * checked. setForm stores the object, sets bit 0x1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits; when either is set, it
 * reads every form field null-safely and writes all seven bound views. The id-only frames and the
 * name field are mapped but not bound.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.common.utils.ImageUtils;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;
import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo;

public class ProfilesFormBindingImpl extends ProfilesFormBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 8 to 14 are found by id; slots 0 to 7, which are the root and the seven bound views,
    // are found by layout tag instead.
    sViewsWithIds.put(R.id.clMale, 8);
    sViewsWithIds.put(R.id.flAvatar, 9);
    sViewsWithIds.put(R.id.flName, 10);
    sViewsWithIds.put(R.id.etName, 11);
    sViewsWithIds.put(R.id.flBirthday, 12);
    sViewsWithIds.put(R.id.flGrade, 13);
    sViewsWithIds.put(R.id.flIdentity, 14);
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll then sets it to 0x2.
   */
  public long mDirtyFlags = -1;
  public ProfilesFormBindingImpl(DataBindingComponent bindingComponent,
         View root) {
    // 15 slots covers the indexes 0 to 14 used by the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ProfilesFormBindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindingvariables) {
    super(bindingComponent, root, 0
      , (LinearLayoutCompat) bindingvariables[8]
      , (AppCompatTextView) bindingvariables[5]
      , (AppCompatTextView) bindingvariables[6]
      , (AppCompatTextView) bindingvariables[7]
      , (EditText) bindingvariables[11]
      , (FrameLayout) bindingvariables[9]
      , (FrameLayout) bindingvariables[12]
      , (FrameLayout) bindingvariables[13]
      , (FrameLayout) bindingvariables[14]
      , (FrameLayout) bindingvariables[10]
      , (ImageView) bindingvariables[2]
      , (CheckedTextView) bindingvariables[4]
      , (CheckedTextView) bindingvariables[3]
      , (TextView) bindingvariables[1]
      );
    // initialize components
    this.etBirthday.setTag(null);
    this.etGrade.setTag(null);
    this.etIdentity.setTag(null);
    this.ivAvatar.setTag(null);

    this.rootLayout = (ConstraintLayout) bindingvariables[0];
    this.rootLayout.setTag(null);
    this.tvFemale.setTag(null);
    this.tvMale.setTag(null);
    this.tvTitle.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    this.requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.form == variableId) {
        setForm((ProfilesFormRequestBo) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setForm(ProfilesFormRequestBo Form) {
    this.mForm = Form;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.form);
    super.requestRebind();
  }

  @Override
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
      // form
      ProfilesFormRequestBo Form = mForm;
      // form.classType
      ConstantItemBean formClassType = null;
      // form != null
      boolean FormJavaLangObjectNull = false;
      // form.path
      String Formpath = null;
      // form.userSex
      String formUserSex = null;
      // form.relationType
      ConstantItemBean formRelationType = null;
      // form.birth
      String formBirth = null;
      // form.relationType.confValue
      String formRelationTypeConfValue = null;
      // form.title
      CharSequence formTitle = null;
      // form.classType.confValue
      String formClassTypeConfValue = null;
      // form.userSex == "1"
      boolean formUserSexMale = false;
      // form.userSex == "2"
      boolean formUserSexFemale = false;

    // Mask 0x3 covers both the form bit 0x1 and the invalidation bit 0x2, so a new form and a full
    // refresh rebuild the same values.
    if ((dirtyFlags & 0x3L) != 0) {

          FormJavaLangObjectNull = (Form) != (null);
          if (FormJavaLangObjectNull) {

            // The getters run only on a non-null form. The confValue reads after this block check
            // their own parent for null, so a form without a class type or relation type gives
            // null grade or identity text.
            formClassType = Form.getClassType();
            Formpath = Form.getPath();
            formRelationType = Form.getRelationType();
            formBirth = Form.getBirth();
            // userSex is compared as a string: "1" checks male and "2" checks female.
            // TextUtils.equals treats null as unequal, so null or any other value leaves both
            // unchecked; for example, userSex "2" sets tvFemale checked and tvMale unchecked.
            formUserSex = Form.getUserSex();
            formTitle = Form.getTitle();
        }

          // read form.classType.confValue
          formClassTypeConfValue = ((formClassType != null) ? (formClassType.getConfValue()) : (null));
          // read form.relationType.confValue
          formRelationTypeConfValue = ((formRelationType != null) ? (formRelationType.getConfValue()) : (null));

          // read form.userSex == "1"
          formUserSexMale = TextUtils.equals(formUserSex, "1");
          // read form.userSex == "2"
          formUserSexFemale = TextUtils.equals(formUserSex, "2");
    }
    // All seven views are written on every pass this mask admits, so a null form resets them too:
    // both check states become false, and the text and image calls receive null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.etBirthday, formBirth);
      TextViewBindingAdapter.setText(this.etGrade, formClassTypeConfValue);
      TextViewBindingAdapter.setText(this.etIdentity, formRelationTypeConfValue);
      ImageUtils.loadImage(this.ivAvatar,  Formpath);
      this.tvFemale.setChecked(formUserSexFemale);
      this.tvMale.setChecked(formUserSexMale);
      TextViewBindingAdapter.setText(this.tvTitle, formTitle);
    }
  }
}
