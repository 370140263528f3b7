/*
 * Callback pair: onSuccess receives the ResponseData, and onError receives the thrown failure.
 */
package app.http.callback;

import com.welranex.cognition.base.http.response.ResponseData;

public interface ResponseCallback<T> {
    void onSuccess(ResponseData<T> responseData);

    void onError(Throwable e);
}
