/*
 * Holds a test item's icon and text view as final fields, assigned once when a subclass passes
 * them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TestItemBaseBinding extends ViewDataBinding {
    public final ImageView testIcon;
    public final TextView testNow;

    public TestItemBaseBinding(Object binding, View root, int localizedLayoutPosition, ImageView testIcon, TextView testNow) {
        super(binding, root, localizedLayoutPosition);
        this.testIcon = testIcon;
        this.testNow = testNow;
    }
}
