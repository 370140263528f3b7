package app.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Builder whose overrides all narrow the return type to AppRequestBuilder so chaining keeps this
 * type; behaviour is inherited from j_2.
 */
public class AppRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable {
    public AppRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> n0(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.n0(requestListener);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> o) {
        return (AppRequestBuilder<TranscodeType>) super.a(o);
    }

    /**
     * Named wrapper for c(); it applies whatever preset the superclass defines.
     */
    @NonNull
    public AppRequestBuilder<TranscodeType> applyPresetOption() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    /**
     * The cast holds because cloning keeps the runtime class.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> e(@NonNull Class<?> clazz) {
        return (AppRequestBuilder<TranscodeType>) super.e(clazz);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> f(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> g(@NonNull m transformation) {
        return (AppRequestBuilder<TranscodeType>) super.g(transformation);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> A0(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.A0(bitmap);
    }

    /**
     * Named wrapper for B0, which takes a nullable resource id.
     */
    @NonNull
    public AppRequestBuilder<TranscodeType> loadResourceId(@Nullable Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.B0(resourceId);
    }

    /**
     * Accepts any model object, which may be null.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> C0(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.C0(model);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> D0(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.D0(string);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> R() {
        return (AppRequestBuilder<TranscodeType>) super.R();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> S() {
        return (AppRequestBuilder<TranscodeType>) super.S();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> T() {
        return (AppRequestBuilder<TranscodeType>) super.T();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> U() {
        return (AppRequestBuilder<TranscodeType>) super.U();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> X(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.X(width, height);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> Y(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.Y(resourceId);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> Z(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.Z(drawable);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a0(@NonNull h_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.a0(priority);
    }

    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> e0(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.e0(option, value);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> f0(@NonNull g_2 option) {
        return (AppRequestBuilder<TranscodeType>) super.f0(option);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> g0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.g0(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> h0(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.h0(skipMemoryCache);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> i0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.i0(transformation);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> m0(boolean restrictToBytode) {
        return (AppRequestBuilder<TranscodeType>) super.m0(restrictToBytode);
    }
}
