/*
 * Holds one MissionCreateResultBo as a single value, readable through the public field or
 * getMissionCreateResult; the constructor stores the reference as given.
 */
package app.model.bean;

import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo;

public class MissionCreateHolder {

    public MissionCreateResultBo missionCreateResult;

    public MissionCreateHolder(MissionCreateResultBo missionCreateResult) {
        this.missionCreateResult = missionCreateResult;
    }

    public MissionCreateResultBo getMissionCreateResult() {
        return missionCreateResult;
    }
}
