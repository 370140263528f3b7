/*
 * Holds the views of a tag filter panel, a recycler plus reset and confirm labels, and a
 * TagFilterFragmentViewModel field. The view references are set once at construction. The view
 * model stays null until the subclass setter stores it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.template.tag.TagFilterFragmentViewModel;

public abstract class TagFilterBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView resetView;

    public final TextView confirmView;

    public TagFilterFragmentViewModel mViewModel;

    public TagFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , TextView tvReset
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycler;
        this.resetView = tvReset;
        this.confirmView = tvConfirm;
    }

}
