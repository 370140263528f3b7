/*
 * Wraps one MedalItemBo, exposed both as a public field and through getMedalItem.
 */
package app.model.bean;

import com.welranex.cognition.common.http.bean.profiles.MedalItemBo;

public class MedalItemHolder {

    public MedalItemBo medalItem;

    public MedalItemHolder(MedalItemBo medalItem) {
        this.medalItem = medalItem;
    }

    public MedalItemBo getMedalItem() {
        return medalItem;
    }
}
