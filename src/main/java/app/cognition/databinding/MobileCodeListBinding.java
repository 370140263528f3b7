/*
 * Exposes a list screen made of a RecyclerView and a LetterIndexedView under an included
 * back-header layout. The header is reached as its own nested CommonBackHeaderBinding rather than
 * as plain views. The view fields are fixed at construction, while viewModel is left open for
 * later assignment.
 */
package app.cognition.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.common.mobile_code.MobileCodeListViewModel;
import com.welranex.cognition.common.widget.LetterIndexedView;

public abstract class MobileCodeListBinding extends ViewDataBinding {

    public final CommonBackHeaderBinding headerBinding;

    public MobileCodeListViewModel viewModel;

    public final LetterIndexedView letterIndexedView;

    public final RecyclerView recycler;

    public MobileCodeListBinding( Object bindingComponent,  View root, int localFieldCount
        ,  CommonBackHeaderBinding headerBinding
        ,  LetterIndexedView letterIndexedView
        ,  RecyclerView recycler
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.letterIndexedView = letterIndexedView;
        this.recycler = recycler;
    }
}
