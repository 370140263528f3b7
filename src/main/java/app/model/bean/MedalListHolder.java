/*
 * Wraps one MedalListResultBo; because the field is public and mutable, the getter returns
 * whatever was last assigned.
 */
package app.model.bean;

import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo;

public class MedalListHolder {

    public MedalListResultBo medalList;

    public MedalListHolder(MedalListResultBo medalList) {
        this.medalList = medalList;
    }

    public MedalListResultBo getMedalList() {
        return medalList;
    }
}
