/*
 * Holds one shared OkHttpClient and a cache of Retrofit instances keyed by base URL, all built on
 * that client. getInstance creates the singleton lazily, initClient must run on it before
 * getRetrofit is used, and every Retrofit built afterwards shares the same timeouts and
 * interceptors, converts with the app's Gson and returns RxJava 3 types.
 */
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
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile RetrofitClient instance;
    /**
     * 配置了拦截器、超时时间等的客户端
     */
    public OkHttpClient okHttpClient;
    public androidx.collection.ArrayMap<String, Retrofit> retrofitMap;

    // 按url缓存Retrofit实例，调用前需先创建实例并initClient
    public static Retrofit getRetrofit(String url) {
        // Both instance and retrofitMap must already be set, otherwise this throws
        // NullPointerException; a URL seen before returns its cached Retrofit.
        if (instance.retrofitMap.containsKey(url))
            return instance.retrofitMap.get(url);
        Retrofit r = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(AppInit.getGson()))
                .client(instance.getOkHttpClient())
                .baseUrl(url)
                .build();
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

    public final OkHttpClient getOkHttpClient() {
        return this.okHttpClient;
    }

    public void initClient() {
        buildClient();
        // Recreating the map drops Retrofit instances built on an earlier client, so later
        // getRetrofit calls build new ones on the current client.
        retrofitMap = new androidx.collection.ArrayMap<>();
    }

    public final void buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        //各种拦截器
        builder.addInterceptor(new HeaderInterceptor());
        // Interceptors run in the order added, so logging sees the request after HeaderInterceptor
        // changes it and before TokenRefreshInterceptor does.
        builder.addInterceptor(new LogInterceptor());
        builder.addInterceptor(new TokenRefreshInterceptor());
        this.okHttpClient = builder.build();
    }
}
