package app.net;

import app.base.AppInit;
import app.http.interceptor.HeaderInterceptor;
import app.http.interceptor.LogInterceptor;
import app.http.interceptor.TokenRefreshInterceptor;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class RetrofitClient {
    public static volatile RetrofitClient instance;
    /**
     * 配置了拦截器、超时时间等的客户端
     */
    public a0 okHttpClient;
    public androidx.collection.ArrayMap<String, u> retrofitMap;

    // 按url缓存Retrofit实例，调用前需先创建实例并initClient
    public static u getRetrofit(String url) {
        // instance must be created and initClient called first; otherwise instance or retrofitMap
        // is null and this throws.
        if (instance.retrofitMap.containsKey(url))
            return instance.retrofitMap.get(url);
        u r = new u.b_2()
                .a(h_2.d())
                .b(retrofit2.converter.gson.GsonConverterFactory.f(AppInit.getGson()))
                .g(instance.getOkHttpClient())
                .c(url)
                .e();
        // Later calls with the same url reuse this instance. The map is not synchronized, so
        // concurrent first calls may each build one and the last put wins.
        instance.retrofitMap.put(url, r);
        return r;
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public final a0 getOkHttpClient() {
        return this.okHttpClient;
    }

    public void initClient() {
        buildClient();
        // The map is replaced on every call, dropping Retrofit instances built with the previous
        // client.
        retrofitMap = new androidx.collection.ArrayMap<>();
    }

    public final void buildClient() {
        a0.a builder = new a0.a();
        //设置超时时间
        builder.c(30, TimeUnit.SECONDS)
                .I(30, TimeUnit.SECONDS)
                .L(30, TimeUnit.SECONDS)
                .J(true);

        //各种拦截器
        builder.a(new HeaderInterceptor());
        // Interceptors run in the order they are added: headers first, then logging, then token
        // refresh.
        builder.a(new LogInterceptor());
        builder.a(new TokenRefreshInterceptor());
        this.okHttpClient = builder.b();
    }
}
