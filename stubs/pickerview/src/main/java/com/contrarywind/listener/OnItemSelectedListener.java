// Stand-in for Android-PickerView / WheelView (com.contrarywind), written for this project.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
