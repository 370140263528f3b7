/*
 * Base for repositories that wrap one Retrofit service type S and turn its RxJava responses into
 * ResponseCallback calls. The constructor creates the service from RetrofitClient at
 * AppConfig.serverUrl. subscribeRequest runs a call on the io scheduler, delivers on the main
 * thread and keeps its Disposable so clearDisposables can cancel everything at once. Both that
 * path and the ResultMapper path in applySchedulers judge responses through dispatchResponse, and
 * transport errors are rewritten by wrapError into user-facing messages.
 */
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

    public MutableLiveData<Boolean> loadingListener;
    public MutableLiveData<Throwable> errorListener;

    public BaseRepository() {
        // serviceClass() runs before subclass fields are initialised, so it must return a constant
        // rather than read instance state; RetrofitClient must already be initialised at this
        // point.
        this.service = createService(serviceClass());
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            // Created lazily, so a repository that never subscribes allocates no composite.
            disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            // The field keeps the disposed composite, and RxJava disposes anything added to a
            // disposed composite at once, so requests subscribed after this call are cancelled
            // immediately.
            disposables.dispose();
        }
    }

    private Response checkResponse(Response response) {
        Response r = response;
        // With a null callback dispatchResponse reaches no handler, so the response comes back
        // unchanged; the body is still cast to ResponseData on the way.
        dispatchResponse(r, null);
        return r;
    }

    public Response checkAndReturn(Response response) {
        return this.checkResponse(response);
    }

    public final Throwable wrapError(Throwable originalError) {
        if (originalError == null) {
            return new Throwable(Utils.getApp().getString(R.string.network_error));
        }
        // Only the top-level exception type is checked, and instanceof also matches subclasses; a
        // timeout wrapped in another exception passes through as it is.
        if (originalError instanceof UnknownHostException
                || originalError instanceof SocketTimeoutException
                || originalError instanceof NetworkErrorException) {
            return new Throwable(Utils.getApp().getString(R.string.network_error_2));
        } else {
            return originalError;
        }
    }

    public <S> S createService(Class<S> clazz) {
        return RetrofitClient.getRetrofit(AppConfig.serverUrl).create(clazz);
    }

    public <T> Observable<Response<T>> applySchedulers(Observable<Response<T>> upstream) {
        // No subscribeOn is applied, so the request runs on whatever scheduler the caller chose;
        // only the mapping step moves to the main thread.
        return upstream.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(new ResultMapper(this));
    }

    public <T> void subscribeRequest(Observable<Response<T>> request, ResponseCallback callback) {
        addDisposable(request
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.rxjava3.observers.DisposableObserver<Response<T>>() {
                    @Override
                    public void onNext(Response<T> value) {
                        // Each response is judged by dispatchResponse, so the callback receives
                        // onSuccess or onError by the same rule as every other path.
                        dispatchResult(BaseRepository.this, value, callback);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (callback != null) {
                            // Transport failures reach only onError here;
                            // SimpleResponseCallback.onComplete is never called on this path.
                            callback.onError(translateError(BaseRepository.this, error));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public static void dispatchResult(BaseRepository baseRepository, Response response, ResponseCallback callback) {
        baseRepository.dispatchResponse(response, callback);
    }

    public static Throwable translateError(BaseRepository baseRepository, Throwable error) {
        return baseRepository.wrapError(error);
    }

    public final <T> void dispatchResponse(Response<T> result, ResponseCallback callback) {
        ResponseData<T> data = null;
        if (result.body() != null) {
            data = (ResponseData<T>) result.body();
        }
        // Both checks must pass: HTTP 200 with messageCode 401 fails with the server's own
        // message, and HTTP 500 with no body fails with the server_error string.
        if (result.isSuccessful() && data != null && data.getMessageCode() >= 200 && data.getMessageCode() <= 299) {
            if (callback != null) {
                callback.onSuccess(data);
            }
        } else {
            // After onError, a SimpleResponseCallback also gets onComplete with this same error
            // and the data, which is null when there was no body.
            Throwable error = new Throwable(data == null ? Utils.getApp().getString(R.string.server_error) : data.getMessage());
            if (callback != null) {
                callback.onError(error);
            }

            //可以自定义实现一些其他内容
            if (callback instanceof SimpleResponseCallback) {
                ((SimpleResponseCallback) callback).onComplete(error, data);
            }
        }
    }

    public void setLoadingListener(MutableLiveData<Boolean> loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setErrorListener(MutableLiveData<Throwable> errorListener) {
        this.errorListener = errorListener;
    }
}
