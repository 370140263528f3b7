/*
 * Wraps a LinkedList of MissionDetailBo entries, keeping the caller's list reference without
 * copying it.
 */
package app.model.bean;

import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;

import java.util.LinkedList;

public class MissionDetailListHolder {

    public LinkedList<MissionDetailBo> missionDetails;

    public MissionDetailListHolder(LinkedList<MissionDetailBo> missionDetails) {
        this.missionDetails = missionDetails;
    }
}
