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

/**
 * Glide setup for this app, covering cache sizes and the network loader.
 */
public class GlideModule extends a {

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void a(Context context, d_2 builder) {
        //内存缓存大小200M
        builder.c(new g_2(200 * 1024 * 1024));

        //磁盘缓存大小100M
        builder.b(new f_2(context,
                "glide-image-cache",
                100 * 1024 * 1024));
    }

    @Override
    public void b(Context context, c_2 glide, i_2 registry) {
        // Both ten-minute timeouts apply to every image request made through this client.
        final a0 client = new a0.a()
                .c(10, TimeUnit.MINUTES)
                .I(10, TimeUnit.MINUTES)
                .J(true)
                .b();

        com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory factory = new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client);
        // Registering the factory here makes every request of this model type go through the
        // client above.
        glide.j().r(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, factory);
    }

}
