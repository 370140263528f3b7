/*
 * Abstract binding with a UserBean variable, null until set, and one final nickname TextView
 * stored by the constructor; this class binds nothing itself.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.base.http.bean.UserBean;

public abstract class UserInfoBinding extends ViewDataBinding {
    // variables
    public UserBean user;
    // views
        public final TextView tvNickname;

    public UserInfoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvNickname
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvNickname = tvNickname;
    }

}
