/*
 * Holds typed references to the views of a profile form. These are a label, three option texts, an
 * input EditText inside a FrameLayout, three rows, an icon, two CheckedTextViews and a hint. It
 * also holds the ProfilesFormRequestBo being edited. A subclass passes the views in constructor
 * order, so their positions must match this parameter list exactly. formRequest is the only field
 * that can change after construction.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo;

public abstract class ProfilesFormBinding extends ViewDataBinding {
    /**
     * Not passed through the constructor and null until assigned, so it has to be set before
     * anything reads it.
     */
    public ProfilesFormRequestBo formRequest;
    public final TextView labelText;
    public final AppCompatTextView optionOneText;
    public final AppCompatTextView optionTwoText;
    public final AppCompatTextView optionThreeText;
    public final EditText inputField;
    public final FrameLayout inputContainer;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final ImageView iconImage;
    public final CheckedTextView checkOne;
    public final TextView hintText;
    public final CheckedTextView checkTwo;


  public ProfilesFormBinding(Object bindingComponent, View root, int localFieldCount
    , TextView labelText
    , AppCompatTextView optionOneText
    , AppCompatTextView optionTwoText
    , AppCompatTextView optionThreeText
    , EditText inputField
    , FrameLayout inputContainer
    , LinearLayout rowOne
    , LinearLayout rowTwo
    , LinearLayout rowThree
    , ImageView iconImage
    , CheckedTextView checkOne
    , TextView hintText
    , CheckedTextView checkTwo
  ) {
    super(bindingComponent, root, localFieldCount);
    this.labelText = labelText;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.optionThreeText = optionThreeText;
    this.inputField = inputField;
    this.inputContainer = inputContainer;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.iconImage = iconImage;
    this.checkOne = checkOne;
    this.hintText = hintText;
    this.checkTwo = checkTwo;
  }
}
