/*
 * Holds one RecyclerView reference, set once by a subclass constructor, and a nullable medal
 * result field.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo;

public abstract class MedalListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public MedalListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Nullable; nothing in this class reads it.
     */
    @Nullable
    public MedalListResultBo medalResult;
}
