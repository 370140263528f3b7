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
public final class AppRequestOptions extends f_2 implements Cloneable {
    /**
     * Each override here only narrows the return type to AppRequestOptions so chained calls keep
     * this type; any behaviour comes from f_2.
     */
    @NonNull
    @Override
    public AppRequestOptions S() {
        return (AppRequestOptions) super.S();
    }

    @NonNull
    @Override
    public AppRequestOptions T() {
        return (AppRequestOptions) super.T();
    }

    @NonNull
    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @NonNull
    @Override
    public AppRequestOptions X(int width, int height) {
        return (AppRequestOptions) super.X(width, height);
    }

    @NonNull
    @Override
    public AppRequestOptions Y(int resourceId) {
        return (AppRequestOptions) super.Y(resourceId);
    }

    @NonNull
    @Override
    public AppRequestOptions Z(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.Z(drawable);
    }

    @NonNull
    @Override
    public AppRequestOptions a0(@NonNull h_2 priority) {
        return (AppRequestOptions) super.a0(priority);
    }

    @NonNull
    @Override
    public <Y> AppRequestOptions e0(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.e0(option, value);
    }

    @NonNull
    @Override
    public AppRequestOptions f0(@NonNull g_2 option) {
        return (AppRequestOptions) super.f0(option);
    }

    @NonNull
    @Override
    public AppRequestOptions g0(float sizeMultiplier) {
        return (AppRequestOptions) super.g0(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestOptions h0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.h0(skipMemoryCache);
    }

    @NonNull
    @Override
    public AppRequestOptions i0(@NonNull m<Bitmap> transformation) {
        return (AppRequestOptions) super.i0(transformation);
    }

    @NonNull
    @Override
    public AppRequestOptions m0(boolean restrictToBytode) {
        return (AppRequestOptions) super.m0(restrictToBytode);
    }

    /**
     * Merges another options object into this one; the cast keeps the chain typed.
     */
    @NonNull
    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> o) {
        return (AppRequestOptions) super.a(o);
    }

    @NonNull
    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @NonNull
    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * The cast holds because cloning keeps the runtime class.
     */
    @NonNull
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions e(@NonNull Class<?> clazz) {
        return (AppRequestOptions) super.e(clazz);
    }

    @NonNull
    @Override
    public AppRequestOptions f(@NonNull j_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @NonNull
    @Override
    public AppRequestOptions g(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy transformation) {
        return (AppRequestOptions) super.g(transformation);
    }

    /**
     * The argument is taken as a timeout in milliseconds.
     */
    @NonNull
    @Override
    public AppRequestOptions h(long timeoutMs) {
        return (AppRequestOptions) super.h(timeoutMs);
    }

    @NonNull
    @Override
    public AppRequestOptions R() {
        return (AppRequestOptions) super.R();
    }
}
