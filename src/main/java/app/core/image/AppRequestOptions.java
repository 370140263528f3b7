/*
 * Glide RequestOptions subtype used as the stored default options.
 * AppRequestManager.setRequestOptions converts any plain RequestOptions into this type by applying
 * it onto a new instance. Every override delegates to RequestOptions. The casts hold as long as
 * the superclass returns this object or a clone of it, because cloning keeps the runtime class.
 */
package app.core.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 为Glide所使用的全局RequestOptions
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Each override here only narrows the return type to AppRequestOptions so chained calls keep
     * this type; any behaviour comes from RequestOptions.
     */
    @NonNull
    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public AppRequestOptions override(int width, int height) {
        // Width and height are target pixel sizes that replace the view's measured size during
        // decoding.
        return (AppRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    public <Y> AppRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    public AppRequestOptions signature(@NonNull Key option) {
        return (AppRequestOptions) super.signature(option);
    }

    @NonNull
    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide rejects multipliers outside 0 to 1.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean restrictToBytode) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(restrictToBytode);
    }

    @NonNull
    @Override
    public AppRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> o) {
        // Copies the values set on o onto this instance, overriding values it already had;
        // AppRequestManager uses this on a new instance to convert plain options.
        return (AppRequestOptions) super.apply(o);
    }

    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        // After autoClone, Glide locks the options, and each later change is made on a copy
        // instead of this instance.
        return (AppRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    public AppRequestOptions clone() {
        // Object.clone keeps the runtime class, which is why the copy can be cast back.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions decode(@NonNull Class<?> clazz) {
        return (AppRequestOptions) super.decode(clazz);
    }

    @NonNull
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Selects which of source and transformed data Glide writes to and reads from disk.
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public AppRequestOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy transformation) {
        return (AppRequestOptions) super.downsample(transformation);
    }

    @NonNull
    @Override
    public AppRequestOptions frame(long timeoutMs) {
        // The value is forwarded unchanged to RequestOptions.frame; loadUrlWithTimeout in
        // ImageLoadHelper calls frame on a plain RequestOptions, not through this method.
        return (AppRequestOptions) super.frame(timeoutMs);
    }

    @NonNull
    @Override
    public AppRequestOptions lock() {
        // Once locked, direct changes to this instance throw unless autoClone is on.
        return (AppRequestOptions) super.lock();
    }
}
