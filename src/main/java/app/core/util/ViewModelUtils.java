/*
 * Looks up a BaseViewModel held in the ViewModelStore of an activity or fragment.
 */
package app.core.util;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;

public class ViewModelUtils {

    /**
     * 根据当前activity/fragment获取对应的ViewModel，参数为空时返回null
     */
    public static <T extends BaseViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> vClass) {
        if (owner == null || vClass == null)
            return null;
        // NewInstanceFactory builds the class through its no-argument constructor, so vClass needs
        // one; repeated calls with the same owner and class return the instance already kept in
        // that owner's store.
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(vClass);
    }
}
