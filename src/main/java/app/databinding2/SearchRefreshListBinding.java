/*
 * Holds typed references to a search list screen's views: an EditText, two ImageViews, a TextView,
 * a RecyclerView and a SmartRefreshLayout, all set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView;

    /**
     * The parameter order differs from the field order. The two ImageViews share a type, so
     * passing them swapped still compiles but mixes up the fields.
     */
    public SearchRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText editText, RecyclerView recyclerView,
                                       SmartRefreshLayout refreshLayout, ImageView imageView,
                                       ImageView imageView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }
}
