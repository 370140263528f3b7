// Stand-in for Android-PickerView / WheelView (com.contrarywind), written for this project.
// An item a wheel shows by its text. Both texts have defaults because some items of the app
// (DateItem) give neither and leave them to their subclasses.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    default String getPickerViewText() {
        return String.valueOf(this);
    }

    default String getPickerViewTopText() {
        return null;
    }
}
