/*
 * Holds final references to four views of one layout (a square frame, an included back-header
 * binding, a photo view and a text view); a subclass constructor supplies them once, and this
 * class binds no data itself.
 */
package app.databinding3;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;
import com.luck.picture.lib.photoview.PhotoView;
import com.welranex.cognition.common.widget.SquareFrameLayout;

public abstract class ChangeHeadImageBinding extends ViewDataBinding {
    @NonNull
    public final SquareFrameLayout frameContainer;
    @NonNull
    public final CommonBackHeaderBinding headerBinding;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final TextView changeHeadTextView;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed local fields
     * the subclass may use, for example 1 in ChangeHeadImageBindingImpl.
     */
    public ChangeHeadImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , SquareFrameLayout frameContainer
        , CommonBackHeaderBinding headerBinding
        , PhotoView photoView
        , TextView changeHeadTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.headerBinding = headerBinding;
        this.photoView = photoView;
        this.changeHeadTextView = changeHeadTextView;
    }
}
