/*
 * Configures Glide for the app: applyOptions sets the memory and disk cache sizes, and
 * registerComponents routes every GlideUrl-to-InputStream load through an OkHttp client with long
 * timeouts. Glide calls these hooks itself while it builds its singleton, so nothing here is
 * called directly. Manifest-declared modules are turned off, so only this class supplies the
 * configuration.
 */
package com.welranex.cognition.base.image;

import android.content.Context;


import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class GlideModule extends AppGlideModule {

    /**
     * Returning false stops Glide from scanning AndroidManifest.xml for GlideModule entries, so
     * any module declared there is ignored.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //内存缓存大小200M
        builder.setMemoryCache(new LruResourceCache(200 * 1024 * 1024));

        //磁盘缓存大小100M
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context,
                "glide-image-cache",
                100 * 1024 * 1024));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Connect and read timeouts are both 10 minutes, and failed connections are retried, so a
        // stalled image request can hold a connection for a long time before it fails.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory factory = new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client);
        // replace, not append, removes Glide's default URL loader for this model/data pair, so
        // GlideUrl loads use only this OkHttp client.
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, factory);
    }

}
