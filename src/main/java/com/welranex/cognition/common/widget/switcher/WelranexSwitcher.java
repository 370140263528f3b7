/*
 * A two-state switch whose state lives as a Boolean in the tag of the inflated track view.
 * Clicking the track flips that tag, slides the knob with a translationX animation, sets or clears
 * a blue background tint and calls the listener. setChecked and checked take the same path as a
 * click. setCheckedWithAnimation changes only the state and visuals, without notifying.
 */
package com.welranex.cognition.common.widget.switcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import com.welranex.cognition.common.R;

public class WelranexSwitcher extends FrameLayout implements ISwitcher {

  private ViewGroup mCheckBoxView;
  private View mCircle;

  private int animateWidth = SizeUtils.dp2px(20.0F);

  private OnSwitchListener mOnSwitchListener;

  public WelranexSwitcher(Context context) {
    this(context, null);
  }

  public WelranexSwitcher(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WelranexSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    mCheckBoxView = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.component_welranex_switcher_layout, this, false);
    addView(mCheckBoxView);

    init();
  }

  private void init(){
    mCircle = mCheckBoxView.findViewById(R.id.circle);
    mCheckBoxView.setOnClickListener(v -> {
      // The tag is the only stored state, and init sets it to false, so this cast always finds a
      // Boolean.
      boolean isChecked = !(boolean)mCheckBoxView.getTag();
      setCheckedWithAnimation(isChecked);

      if(mOnSwitchListener != null) mOnSwitchListener.onSwitch(isChecked);
    });

    mCheckBoxView.setTag(false);
  }

  @Override
  public void checked() {
    setChecked(!(boolean)mCheckBoxView.getTag());
  }

  @Override
  public boolean isChecked() {
    if(mCheckBoxView == null) return false;

    return (boolean) mCheckBoxView.getTag();
  }

  @Override
  public void setChecked(boolean checked) {
    setCheckedWithAnimation(checked);
    // The listener is called even when the state does not change.
    if(mOnSwitchListener != null) mOnSwitchListener.onSwitch(checked);
  }

  public void setCheckedWithAnimation(boolean checked){
    mCheckBoxView.setTag(checked);
    // Only the checked state needs the track width, since unchecked moves the knob back to 0
    // regardless.
    if(checked && mCheckBoxView.getWidth() == 0){
      // Not laid out yet; apply the current state once the widths are known.
      mCheckBoxView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
          v.removeOnLayoutChangeListener(this);
          // Re-reads the tag so the state set last before layout is the one applied.
          setCheckedWithAnimation((boolean) mCheckBoxView.getTag());
        }
      });
      // The tint is set now so the track shows its checked color before the knob moves.
      mCheckBoxView.setBackgroundTintList(ColorStateList.valueOf(0xFF00A8FF));
      return;
    }
    if(checked){
      // Moves the knob to the far end, keeping equal padding on both sides. Before the first
      // layout the move waits until the widths are known.
      float transWidth = mCheckBoxView.getWidth() - mCircle.getWidth() - mCheckBoxView.getPaddingLeft() * 2;
      // With a 52 px track, a 24 px knob and 2 px left padding, the knob slides by 52 - 24 - 4 =
      // 24 px.
      ObjectAnimator.ofFloat(mCircle,"translationX", transWidth).start();

      mCheckBoxView.setBackgroundTintList(ColorStateList.valueOf(0xFF00A8FF));
    }else{
      ObjectAnimator.ofFloat(mCircle,"translationX", 0).start();
      // A null tint list removes the tint, leaving the layout's own background.
      mCheckBoxView.setBackgroundTintList(null);
    }
  }

  @Override
  public void setOnSwitchListener(OnSwitchListener listener) {
    mOnSwitchListener = listener;
  }
}
