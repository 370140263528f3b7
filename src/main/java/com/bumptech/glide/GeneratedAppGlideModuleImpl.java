/*
 * Glide's entry point for app-level setup. Each configuration hook is forwarded to the one
 * GlideModule created in the constructor, no library module classes are excluded, and request
 * managers are built by AppRequestManager's constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.core.image.AppRequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.welranex.cognition.base.image.GlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor generates for the app's GlideModule (Glide finds it by
 * name): it applies that module and makes every request manager an AppRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whether Glide also reads modules declared in the manifest is decided by the app module,
        // not here.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set keeps every discovered module applied.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference is the factory, so Glide's factory arguments go straight into
        // AppRequestManager's constructor.
        return AppRequestManager::new;
    }
}
