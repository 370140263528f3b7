/*
 * Wraps one ProfilesListBo; the reference passed to the constructor is kept as is and returned by
 * getProfilesList.
 */
package app.model.event;

import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;

public class ProfilesListHolder {

    public ProfilesListBo profilesList;

    public ProfilesListHolder(ProfilesListBo profilesList) {
        this.profilesList = profilesList;
    }

    public ProfilesListBo getProfilesList() {
        return profilesList;
    }
}
