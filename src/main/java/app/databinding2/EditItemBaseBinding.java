/*
 * Holds the three views of an editable list row, an edit field, a remove image and an index label.
 * Subclasses pass them in once at construction, and the references are never reassigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditItemBaseBinding extends ViewDataBinding {
    public final EditText contentEdit;

    public final ImageView removeButton;

    public final TextView indexView;

    public EditItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , ImageView ivRemove
        , TextView tvIndex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = etContent;
        this.removeButton = ivRemove;
        this.indexView = tvIndex;
    }

}
