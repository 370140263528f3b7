package app.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out AppRequestBuilder instances so that callers get the typed chain.
 */
public class AppRequestManager extends k_2 {
    public AppRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull l lifecycle, @NonNull q treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> i(@NonNull Class<ResourceType> resourceClass) {
        // d and e are the superclass fields passed through to the builder constructor.
        return new AppRequestBuilder<>(d, this, resourceClass, e);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> j() {
        return (AppRequestBuilder<Bitmap>) super.j();
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> k() {
        return (AppRequestBuilder<Drawable>) super.k();
    }

    /**
     * Named wrapper for l().
     */
    @NonNull
    public AppRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asResourceBuilder() {
        return (AppRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.l();
    }

    @NonNull
    public AppRequestBuilder<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.q(bitmap);
    }

    @NonNull
    public AppRequestBuilder<Drawable> loadModel(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.r(model);
    }

    @NonNull
    public AppRequestBuilder<Drawable> loadUrl(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.s(string);
    }

    /**
     * synchronized so that the options are added under this manager's lock.
     */
    @NonNull
    public synchronized AppRequestManager addRequestOptions(@NonNull f_2 options) {
        return (AppRequestManager) super.x(options);
    }

    @Override
    public void y(@NonNull f_2 options) {
        if (options instanceof AppRequestOptions) {
            super.y(options);
        } else {
            super.y(new AppRequestOptions().a(options));
        }
    }
}
