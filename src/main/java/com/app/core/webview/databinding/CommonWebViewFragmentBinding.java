/*
 * Binds the two views of the web view container layout and has no binding variables, so each
 * binding hook does nothing. The first constructor finds the views, and the second stores them and
 * schedules a rebind.
 */
package com.app.core.webview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_webview_container_layout: the container the web view is added to.
 */
public class CommonWebViewFragmentBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout webViewContainer;

    public CommonWebViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings searches the root for 2 bound views and returns an array with the root
        // layout at index 0 and the container at index 1. The next constructor reads them in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public CommonWebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the data binding marker from each view once it has been cast
        // and stored.
        this.rootLayout.setTag(null);
        this.webViewContainer = (FrameLayout) bindings[1];
        this.webViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
