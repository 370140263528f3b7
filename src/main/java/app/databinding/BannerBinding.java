/*
 * Holds the banner layout's single bound view, a RoundRectImageView, as a final field that a
 * subclass fills once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class BannerBinding extends ViewDataBinding {
    public final RoundRectImageView ivBanner;

    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            RoundRectImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }
}
