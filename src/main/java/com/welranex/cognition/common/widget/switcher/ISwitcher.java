/*
 * Contract for a two-state toggle: read, set or flip its state, and be told of changes.
 */
package com.welranex.cognition.common.widget.switcher;

public interface ISwitcher {

  boolean isChecked();
  void setChecked(boolean checked);
  void checked();

  void setOnSwitchListener(OnSwitchListener listener);

  interface OnSwitchListener {
    void onSwitch(boolean checked);
  }
}
