/*
 * Wraps one JoinGroupResultBo in a public field with a getter; unlike the Event subclasses in this
 * package, it extends nothing.
 */
package app.model.event;

import com.welranex.cognition.common.http.bean.relative.JoinGroupResultBo;

public class JoinGroupHolder {

    public JoinGroupResultBo joinGroupResult;

    public JoinGroupHolder(JoinGroupResultBo joinGroupResult) {
        this.joinGroupResult = joinGroupResult;
    }

    public JoinGroupResultBo getJoinGroupResult() {
        return joinGroupResult;
    }
}
