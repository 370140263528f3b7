package app.net.rx;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;

import app.base.AppConfig;
import app.net.RetrofitClient;
import app.http.callback.ResponseCallback;
import app.http.callback.SimpleResponseCallback;

import com.welranex.cognition.base.R;
import com.welranex.cognition.base.http.response.ResponseData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

public abstract class BaseRepository<S> {
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables = null;
    public S service;

    public abstract Class<S> serviceClass();

    public o<Boolean> loadingListener;
    public o<Throwable> errorListener;

    public BaseRepository() {
        // The service is built in the constructor, so RetrofitClient must already be initialized
        // and serviceClass must not depend on subclass fields set later.
        this.service = createService(serviceClass());
    }

    public void addDisposable(c_2 disposable) {
        if (disposables == null) {
            disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        }
        disposables.c(disposable);
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.b();
            // The container is cleared and then disposed, so later adds to it are disposed
            // immediately. Create a new repository after calling this.
            disposables.f();
        }
    }

    private t checkResponse(t response) {
        t r = response;
        dispatchResponse(r, null);
        return r;
    }

    public t checkAndReturn(t response) {
        return this.checkResponse(response);
    }

    public final Throwable wrapError(Throwable originalError) {
        // A null error is turned into the generic network error message.
        if (originalError == null) {
            return new Throwable(g0.a().getString(R.string.network_error));
        }
        // DNS failures, timeouts and network errors all map to one user-facing message. Any other
        // error is passed through unchanged.
        if (originalError instanceof UnknownHostException
                || originalError instanceof SocketTimeoutException
                || originalError instanceof NetworkErrorException) {
            return new Throwable(g0.a().getString(R.string.network_error_2));
        } else {
            return originalError;
        }
    }

    public <S> S createService(Class<S> clazz) {
        return RetrofitClient.getRetrofit(AppConfig.serverUrl).b(clazz);
    }

    public <T> f_2<t<T>> applySchedulers(f_2<t<T>> upstream) {
        return upstream.F(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.b())
                .C(new ResultMapper(this));
    }

    public <T> void subscribeRequest(f_2<t<T>> request, ResponseCallback callback) {
        addDisposable(request
                .N(io.reactivex.rxjava3.schedulers.Schedulers.a())
                .F(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.b())
                .O(new io.reactivex.rxjava3.observers.DisposableObserver<t<T>>() {
                    @Override
                    public void c(t<T> value) {
                        dispatchResult(BaseRepository.this, value, callback);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (callback != null) {
                            callback.onError(translateError(BaseRepository.this, error));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public static void dispatchResult(BaseRepository baseRepository, t response, ResponseCallback callback) {
        baseRepository.dispatchResponse(response, callback);
    }

    public static Throwable translateError(BaseRepository baseRepository, Throwable error) {
        return baseRepository.wrapError(error);
    }

    public final <T> void dispatchResponse(t<T> result, ResponseCallback callback) {
        ResponseData<T> data = null;
        // Uses the same success rule as ResponseObserver: HTTP success, a non-null body and
        // messageCode within 200–299.
        if (result.a() != null) {
            data = (ResponseData<T>) result.a();
        }
        if (result.d() && data != null && data.getMessageCode() >= 200 && data.getMessageCode() <= 299) {
            if (callback != null) {
                callback.onSuccess(data);
            }
        } else {
            // A failed request calls onError first. A SimpleResponseCallback then also gets
            // onComplete with the error and the body, which may be null.
            Throwable error = new Throwable(data == null ? g0.a().getString(R.string.server_error) : data.getMessage());
            if (callback != null) {
                callback.onError(error);
            }

            //可以自定义实现一些其他内容
            if (callback instanceof SimpleResponseCallback) {
                ((SimpleResponseCallback) callback).onComplete(error, data);
            }
        }
    }

    public void setLoadingListener(o<Boolean> loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setErrorListener(o<Throwable> errorListener) {
        this.errorListener = errorListener;
    }
}
