/*
 * Holds the four views of a medal grid cell without binding any of them. setVariable rejects all
 * ids, hasPendingBindings is always false and executeBindings is empty. The icon, name and level
 * are therefore written only through the public view fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One owned medal of the medal wall grid: icon, medal name and level; no bound expressions.
 */
public class ItemRalteBexListItemListItemLayoutBindingImpl extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView levelText;
    public final TextView nameText;

    public ItemRalteBexListItemListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root, 1 rootLayout, 2 iconImage, 3 levelText, 4 nameText. The second
        // constructor reads them by these indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    public ItemRalteBexListItemListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[1];
        this.iconImage = (ImageView) bindings[2];
        this.levelText = (TextView) bindings[3];
        this.nameText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Clears the tags mapBindings read to place each view in its slot; the root's was cleared
        // just above.
        rootLayout.setTag(null);
        iconImage.setTag(null);
        levelText.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind even though executeBindings does nothing.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
