/*
 * Abstract ResponseCallback that adds an empty, overridable onComplete hook taking an optional
 * error and response.
 */
package app.http.callback;

import androidx.annotation.Nullable;

import com.welranex.cognition.base.http.response.ResponseData;

public abstract class SimpleResponseCallback<T> implements ResponseCallback<T> {

    public void onComplete(@Nullable Throwable e, @Nullable ResponseData<T> responseData) {
    }
}
