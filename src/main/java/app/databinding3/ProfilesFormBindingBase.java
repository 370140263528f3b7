/*
 * Holds the profile form layout's views: a name edit field; three text views for birthday, grade
 * and identity; an avatar image; two checkable text views for male and female; a title; the frames
 * around each field; and the clMale container. The subclass passes them in after mapping and binds
 * some of them from mForm, the form request object that its setter stores.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo;

public abstract class ProfilesFormBindingBase extends ViewDataBinding {
  public final LinearLayoutCompat clMale;

  public final AppCompatTextView etBirthday;

  public final AppCompatTextView etGrade;

  public final AppCompatTextView etIdentity;

  public final EditText etName;

  public final FrameLayout flAvatar;

  public final FrameLayout flBirthday;

  public final FrameLayout flGrade;

  public final FrameLayout flIdentity;

  public final FrameLayout flName;

  public final ImageView ivAvatar;

  public final CheckedTextView tvFemale;

  public final CheckedTextView tvMale;

  public final TextView tvTitle;

  /**
   * Read on each binding pass of the subclass; when it is null, the bound views receive null
   * values and both sex options are unchecked.
   */
  public ProfilesFormRequestBo mForm;

  public ProfilesFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clMale, AppCompatTextView etBirthday, AppCompatTextView etGrade,
      AppCompatTextView etIdentity, EditText etName, FrameLayout flAvatar, FrameLayout flBirthday,
      FrameLayout flGrade, FrameLayout flIdentity, FrameLayout flName, ImageView ivAvatar,
      CheckedTextView tvFemale, CheckedTextView tvMale, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMale = clMale;
    this.etBirthday = etBirthday;
    this.etGrade = etGrade;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.flAvatar = flAvatar;
    this.flBirthday = flBirthday;
    this.flGrade = flGrade;
    this.flIdentity = flIdentity;
    this.flName = flName;
    this.ivAvatar = ivAvatar;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitle = tvTitle;
  }
}
