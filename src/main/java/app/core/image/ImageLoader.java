/*
 * Returns Glide's request manager for a Context or FragmentActivity, cast to AppRequestManager;
 * the cast only holds if Glide was configured to create that type.
 */
package app.core.image;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class ImageLoader {

    public static AppRequestManager getRequestManager(Context context) {
        return (AppRequestManager) com.bumptech.glide.Glide.with(context);
    }

    public static AppRequestManager getRequestManager(FragmentActivity activity) {
        return (AppRequestManager) com.bumptech.glide.Glide.with(activity);
    }
}
