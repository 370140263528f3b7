/*
 * Exposes the title text, start text and element image of a guide screen, together with a view
 * model slot. The subclass fills the final view fields through the constructor and assigns
 * viewModel later through setViewModel.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.guide.GuideFragmentViewModel;

public abstract class GuideFragmentBinding extends ViewDataBinding {

    public final ImageView ivElement;

    public final TextView tvStart;

    public final TextView tvTitle;

    public GuideFragmentBinding( Object bindingComponent,  View root, int localFieldCount
        ,  ImageView ivElement
        ,  TextView tvStart
        ,  TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivElement = ivElement;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
    }

    /**
     * Not final, so it can be replaced after construction; it stays null until setViewModel runs.
     */
    public GuideFragmentViewModel viewModel;
}
