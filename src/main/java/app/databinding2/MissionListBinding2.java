/*
 * Abstract binding that exposes a list screen's recycler and its back, complete and title texts as
 * final fields, each assigned once after the superclass is set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MissionListBinding2 extends ViewDataBinding {

    // views
    public final RecyclerView recycler;
    public final TextView tvBack;
    public final TextView tvComplete;
    public final TextView tvTitle;

    /**
     * The argument order is recycler, back, complete, title; three of these share the TextView
     * type, so a swap would still compile.
     */
    public MissionListBinding2(Object dataBindingComponent, View root, int localFieldCt
            , RecyclerView recycler
            , TextView tvBack
            , TextView tvComplete
            , TextView tvTitle
    ) {
        super(dataBindingComponent, root, localFieldCt);
        this.recycler = recycler;
        this.tvBack = tvBack;
        this.tvComplete = tvComplete;
        this.tvTitle = tvTitle;
    }

}
