package com.welranex.cognition.base.image;

import android.content.Context;


import c.e.a.c_2;
import c.e.a.d_2;
import c.e.a.i_2;
import c.e.a.p.o.b0.f_2;
import c.e.a.p.o.b0.g_2;
import c.e.a.r.a;

import g.a0;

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

        c.e.a.o.a.c_2.a factory = new c.e.a.o.a.c_2.a(client);
        // Registering the factory here makes every request of this model type go through the
        // client above.
        glide.j().r(c.e.a.p.p.g_2.class, InputStream.class, factory);
    }

}
