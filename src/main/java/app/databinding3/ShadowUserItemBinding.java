/*
 * Exposes the views of a user item wrapped in a shadow layout (a content layout, an info layout
 * and a name text) plus a public userBean variable that callers assign; nothing here reads it.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class ShadowUserItemBinding extends ViewDataBinding {
    // views
    public final LinearLayout llContent;
    public final RelativeLayout rlInfo;
    public final ShadowLayout slShadow;
    public final TextView tvName;
    // variables
    public UserBean userBean;

    /**
     * The shadow layout comes first here, unlike the field order; each argument is stored by name.
     */
    public ShadowUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShadowLayout slShadow
            , LinearLayout llContent
            , RelativeLayout rlInfo
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slShadow = slShadow;
        this.llContent = llContent;
        this.rlInfo = rlInfo;
        this.tvName = tvName;
    }
}
