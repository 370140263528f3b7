/*
 * Makes Glide's request manager hand out AppRequestBuilder instances. as(Class) is overridden to
 * construct them, and the other methods call superclass entry points and cast the result; those
 * casts hold only while the entry points build their builders through as(Class). ImageLoader
 * returns this type, and ImageLoadHelper chains requests off loadModel and loadUrl. Default
 * options passed to setRequestOptions are turned into AppRequestOptions before they are stored.
 */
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

public class AppRequestManager extends RequestManager {
    public AppRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are the superclass fields passed through to the builder constructor.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Named wrapper for asGif().
     */
    @NonNull
    public AppRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asResourceBuilder() {
        return (AppRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    @NonNull
    public AppRequestBuilder<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    public AppRequestBuilder<Drawable> loadModel(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    public AppRequestBuilder<Drawable> loadUrl(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    public synchronized AppRequestManager addRequestOptions(@NonNull RequestOptions options) {
        // The cast depends on setDefaultRequestOptions returning this manager; the method is
        // synchronized on the manager.
        return (AppRequestManager) super.setDefaultRequestOptions(options);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        // Options already of the subclass are stored unchanged. Any other RequestOptions is copied
        // onto a fresh AppRequestOptions via apply, so a value set through here is always stored
        // as AppRequestOptions.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }
}
