/*
 * Adapts an RxJava stream of Retrofit responses to two callbacks: onNext hands each response to
 * onResponse, which calls onSuccess when both the HTTP status and the body's messageCode report
 * success and onFailure otherwise. Errors arriving at onError also go to onFailure, with a null
 * response, so implementations must accept null there.
 */
package app.net;

import com.blankj.utilcode.util.Utils;

import com.welranex.cognition.base.R;
import com.welranex.cognition.base.http.response.ResponseData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public abstract class ResponseObserver<T> implements Observer<Response> {
    public abstract void onSuccess(ResponseData<T> result);

    public abstract void onFailure(Response value, Throwable error);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response value) {
        onResponse(value);
    }

    public final void onResponse(Response value) {
        // A null item fails this check, so neither callback runs for it.
        if (value instanceof Response) {
            Response response = (Response) value;

            ResponseData<T> data = null;
            if (response.body() != null) {
                // The unchecked cast assumes the converter produced a ResponseData; any other body
                // type fails with ClassCastException here.
                data = (ResponseData<T>) response.body();
            }

            //状态码是自定义的，200-299之间为正常
            if (response.isSuccessful() && data != null && data.getMessageCode() >= 200 && data.getMessageCode() <= 299) {
                onSuccess(data);
            } else {
                onFailure(response, new Throwable(data == null ? Utils.getApp().getString(R.string.server_error) : data.getMessage()));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(null, e);
    }
}
